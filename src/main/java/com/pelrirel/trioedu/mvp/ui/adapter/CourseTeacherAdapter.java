/*
 * Shows the teachers from a course's intro data. Each TeacherListBean's head picture is loaded
 * with Glide into the holder's image view, and its name is set on the holder's text view. One
 * RequestManager is built from the context in the constructor and reused for every bind.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CourseDetailIntroBean;
import com.pelrirel.trioedu.mvp.ui.viewholder.CourseTeacherViewHolder;

import java.util.List;

public class CourseTeacherAdapter extends BaseQuickAdapter<CourseDetailIntroBean.TeacherListBean, CourseTeacherViewHolder> {


    private Context mContext;
    private final RequestManager requestManager;

    public CourseTeacherAdapter(Context context, @Nullable List<CourseDetailIntroBean.TeacherListBean> data) {
        super(R.layout.item_course_teacher, data);
        this.mContext = context;
        // Glide.with ties requests to the given context's lifecycle, so that context decides when
        // pending loads pause or are cleared.
        requestManager = Glide.with(mContext);

    }

    @Override
    protected void convert(CourseTeacherViewHolder helper, CourseDetailIntroBean.TeacherListBean item) {
        // ic_teacher_default is shown when loading the head picture fails.
        requestManager.load(item.getHeadPic())
                .error(R.drawable.ic_teacher_default)
                .into(helper.mIvHeader);
        helper.mTvName.setText(item.getName());
    }

}
