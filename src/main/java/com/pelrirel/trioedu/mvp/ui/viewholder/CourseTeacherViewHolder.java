package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.view.roundImg.RoundedImageView;

/**
 * A teacher row holder that caches the avatar, the name and the container, so each bind reuses the
 * looked-up views.
 */
public class CourseTeacherViewHolder extends BaseViewHolder {
    public RoundedImageView mIvHeader;
    public TextView mTvName;
    public ConstraintLayout mClMain;

    public CourseTeacherViewHolder(View itemView) {
        super(itemView);
        mIvHeader = itemView.findViewById(R.id.iv_course_teacher_header);
        mTvName = itemView.findViewById(R.id.tv_course_teacher_name);
        // The container is kept separately from itemView so callers can style or listen on it
        // directly.
        mClMain = itemView.findViewById(R.id.cl_course_teacher_main);
    }
}
