/*
 * A live-lesson row holder that caches the lesson text, time, empty-state text and the root
 * container. The adapter reuses these views for each bound row.
 */
package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;

public class CourseCatalogLiveNormalViewHolder extends BaseViewHolder {
    public TextView mTvPassage;
    public TextView mTvTime;
    public TextView mTvEmpty;
    public ConstraintLayout mClMain;

    public CourseCatalogLiveNormalViewHolder(@NonNull View itemView) {
        super(itemView);
        mTvPassage = itemView.findViewById(R.id.tv_course_catalog_live_passage);
        mTvTime = itemView.findViewById(R.id.tv_course_catalog_live_time);
        mTvEmpty = itemView.findViewById(R.id.tv_course_catalog_live_empty);
        // The container id must name a ConstraintLayout in the layout, or the assignment throws
        // ClassCastException at run time.
        mClMain = itemView.findViewById(R.id.tv_course_catalog_live_main);
    }
}
