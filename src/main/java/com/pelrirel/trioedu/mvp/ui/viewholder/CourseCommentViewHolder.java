/*
 * A course comment row holder that caches the avatar, name, star rating, comment text, lecture and
 * time views. The adapter fills these views for each comment it binds.
 */
package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.view.roundImg.RoundedImageView;

public class CourseCommentViewHolder extends BaseViewHolder {
    public RoundedImageView mIvCourseCommentHeader;
    public TextView mTvCourseCommentName;
    public RatingBar mRbCourseCommentStars;
    public TextView mTvCourseCommentContent;
    public TextView mTvCourseCommentLecture;
    public TextView mTvCourseCommentTime;

    public CourseCommentViewHolder(View view) {
        super(view);
        mIvCourseCommentHeader = view.findViewById(R.id.iv_course_comment_header);
        mTvCourseCommentName = view.findViewById(R.id.tv_course_comment_name);
        // A RatingBar, so the adapter sets the score as a numeric rating rather than as text.
        mRbCourseCommentStars = view.findViewById(R.id.rb_course_comment_stars);
        mTvCourseCommentContent = view.findViewById(R.id.tv_course_comment_content);
        mTvCourseCommentLecture = view.findViewById(R.id.tv_course_comment_lecture);
        mTvCourseCommentTime = view.findViewById(R.id.tv_course_comment_time);
    }
}
