/*
 * Binds each OpenCourseBean to one row of item_course_open_list. The cover URL goes through
 * AppImageLoader into a rounded image view, with bg_main_information as the drawable argument.
 * Name, secondary name, live time, lecturer and view count go into text views through chained
 * setText calls. The adapter keeps no state of its own besides the context.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.OpenCourseBean;
import com.pelrirel.trioedu.util.AppImageLoader;
import com.pelrirel.view.roundImg.RoundedImageView;

import java.util.List;

public class CourseListOpenAdapter extends BaseQuickAdapter<OpenCourseBean, BaseViewHolder> {

    private Context mContext;

    public CourseListOpenAdapter(Context context, @Nullable List<OpenCourseBean> data) {

        super(R.layout.item_course_open_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenCourseBean item) {

        RoundedImageView ivIcon = helper.getView(R.id.iv_course_item);
        AppImageLoader.loadResUrl(item.getCover(), ivIcon, R.drawable.bg_main_information);

        // The live-time text is the label, the start date, two spaces and then start-end, e.g.
        // "直播时间：<date>  19:00-20:30". A null getter prints "null". Scan count is wrapped in
        // String.valueOf because an int passed to setText is taken as a string resource id.
        helper.setText(R.id.tv_course_name_item,item.getOpenCourseName())
                .setText(R.id.tv_course_type_item,item.getItemSecondName())
                .setText(R.id.tv_course_time_item,"直播时间："+ item.getStartOpenDate()+"  "+item.getStartTime()+"-"+item.getEndTime())
                .setText(R.id.tv_course_teacher_item,"讲师："+ item.getTeacherName())
                .setText(R.id.tv_course_look_item, String.valueOf(item.getScanCount()));
    }

}
