/*
 * A catalog part row holder that caches the title, the clickable container and the state image, so
 * that binding a reused row does not look them up again.
 */
package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;

public class CourseCatalogPartViewHolder extends BaseViewHolder {
    public TextView mTvPartTitle;
    public ConstraintLayout mClPartMain;
    public ImageView mIvPartState;

    public CourseCatalogPartViewHolder(View view) {
        super(view);
        mTvPartTitle = view.findViewById(R.id.tv_course_catalog_part_title);
        // The cast to ConstraintLayout is implicit; the layout must use that type for this id.
        mClPartMain = view.findViewById(R.id.cl_course_catalog_part_main);
        mIvPartState = view.findViewById(R.id.iv_course_catalog_part_state);

    }
}
