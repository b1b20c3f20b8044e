/*
 * Binds course comments. Each row loads the commenter's avatar through one Glide request manager
 * created from the adapter's context, falling back to the default user icon on error, and fills in
 * the name, the star rating, the comment, the study count and the creation time.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CourseCommentBean;
import com.pelrirel.trioedu.mvp.ui.viewholder.CourseCommentViewHolder;

import java.util.List;

public class CourseCommentAdapter extends BaseQuickAdapter<CourseCommentBean, CourseCommentViewHolder> {
    private Context mContext;
    private RequestManager mRequestManager;

    public CourseCommentAdapter(Context context, @Nullable List<CourseCommentBean> data) {
        super(R.layout.item_course_comment, data);
        this.mContext = context;
        // Created once and reused for every row rather than calling Glide.with on each bind; its
        // lifetime follows the given context.
        this.mRequestManager = Glide.with(mContext);
    }

    @Override
    protected void convert(CourseCommentViewHolder helper, CourseCommentBean item) {
        mRequestManager.load(item.getHeadPic())
                .error(R.drawable.ic_user_default)
                .into(helper.mIvCourseCommentHeader);

        helper.mTvCourseCommentName.setText(item.getUserName());
        helper.mRbCourseCommentStars.setRating(item.getScore());
        helper.mTvCourseCommentContent.setText(item.getComment());
        helper.mTvCourseCommentLecture.setText(String.format(mContext.getResources()
                .getString(R.string.course_detail_comment_item_count), item.getStudyNum()));
        helper.mTvCourseCommentTime.setText(item.getCreateTime());
    }
}
