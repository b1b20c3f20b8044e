/*
 * Does the same binding as the open-course list row, but for the item_open_course layout with its
 * own view ids. The only change in the text is a line break after the live-time label.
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

public class CourseOpenMainAdapter extends BaseQuickAdapter<OpenCourseBean, BaseViewHolder> {


    private Context mContext;

    public CourseOpenMainAdapter(Context context, @Nullable List<OpenCourseBean> data) {

        super(R.layout.item_open_course, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenCourseBean item) {

        RoundedImageView ivIcon = helper.getView(R.id.iv_cover);
        AppImageLoader.loadResUrl(item.getCover(), ivIcon, R.drawable.bg_main_information);


        // "\n" after the label puts the date and times on a second line, e.g. "直播时间：" then "<date>
        // 19:00-20:30". Scan count goes through String.valueOf so setText does not read the int as
        // a string resource id.
        helper
                .setText(R.id.tv_title,item.getOpenCourseName())
                 .setText(R.id.tv_content,item.getItemSecondName())
                .setText(R.id.tv_live_time,"直播时间：\n"+ item.getStartOpenDate()+"  "+item.getStartTime()+"-"+item.getEndTime())
                .setText(R.id.tv_teacher_name,"讲师："+ item.getTeacherName())
                .setText(R.id.tv_people_count, String.valueOf(item.getScanCount()));

    }


}
