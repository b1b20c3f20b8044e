/*
 * A catalog passage row holder that caches a state image, a title and a rounded name label. The
 * label is the custom RoundTextView, so the layout must declare that type for the id.
 */
package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.view.roundView.RoundTextView;

public class CourseCatalogPassageViewHolder extends BaseViewHolder {

    public ImageView mIvPassageState;
    public TextView mTvPassageTitle;
    public RoundTextView mRtvPassageName;

    public CourseCatalogPassageViewHolder(View view) {
        super(view);
        mIvPassageState = view.findViewById(R.id.iv_course_catalog_passage_state);
        mTvPassageTitle = view.findViewById(R.id.tv_course_catalog_passage_title);
        mRtvPassageName = view.findViewById(R.id.rtv_course_catalog_passage_name);
    }
}
