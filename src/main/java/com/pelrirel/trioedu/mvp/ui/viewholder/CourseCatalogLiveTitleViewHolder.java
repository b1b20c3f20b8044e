/*
 * A header row holder for a live-course catalog, with two blocks: today's lesson and the next
 * lesson. Each block has a name, a time and an empty-state text, and the holder also keeps today's
 * container. The views are looked up once per holder.
 */
package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;

public class CourseCatalogLiveTitleViewHolder extends BaseViewHolder {

    public ConstraintLayout mClTodayMain;
    public TextView mTvTodayName;
    public TextView mTvTodayTime;
    public TextView mTvFollowName;
    public TextView mTvFollowTime;
    public TextView mTvTodayEmpty;
    public TextView mTvFollowEmpty;

    public CourseCatalogLiveTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        // Replaces the inflated view's layout params so the header spans the full RecyclerView
        // width and takes the height of its content, whatever params the inflater gave it.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        mClTodayMain = itemView.findViewById(R.id.tv_course_catalog_live_today_lecture_main);
        mTvTodayName = itemView.findViewById(R.id.tv_course_catalog_live_today_lecture_name);
        mTvTodayTime = itemView.findViewById(R.id.tv_course_catalog_live_today_lecture_time);
        mTvFollowName = itemView.findViewById(R.id.tv_course_catalog_live_follow_lecture_name);
        mTvFollowTime = itemView.findViewById(R.id.tv_course_catalog_live_follow_lecture_time);
        mTvTodayEmpty = itemView.findViewById(R.id.tv_course_catalog_live_today_empty);
        mTvFollowEmpty = itemView.findViewById(R.id.tv_course_catalog_live_follow_empty);
    }
}
