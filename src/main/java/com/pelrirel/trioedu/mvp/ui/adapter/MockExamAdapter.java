/*
 * Shows paper or practice sets as image tiles. The tile image is chosen by comparing the item's
 * second-level code with string resources, and a status badge shows whether the set is unfinished
 * or finished. The context is kept only for those string lookups.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.ChapterBean;

import java.util.List;

public class MockExamAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {

    private Context mContext;

    public MockExamAdapter(Context context, List<ChapterBean> data) {
        super(R.layout.item_mock_examr, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean item) {
        ImageView mMockExam = helper.getView(R.id.iv_item_mock_examr);
        // The code is compared with string resource values in this order: after-class practice,
        // past papers, model papers, exam papers. A code that matches none of them sets no image.
        if (item.getItemSecondCode().equals(mContext.getString(R.string.item_bank_practice_after_class))) {
            mMockExam.setImageResource(R.drawable.img_chapter_exercises);
        } else if (item.getItemSecondCode().equals(mContext.getString(R.string.item_bank_paper_type_past))) {
            mMockExam.setImageResource(R.drawable.img_true_question);
        } else if (item.getItemSecondCode().equals(mContext.getString(R.string.item_bank_paper_type_model))) {
            mMockExam.setImageResource(R.drawable.img_sprint);
        } else if (item.getItemSecondCode().equals(mContext.getString(R.string.item_bank_paper_type_exam))) {
            mMockExam.setImageResource(R.drawable.img_predict);
        }

        int status = item.getStatus();

        // Status 0 hides the badge. Status 1 shows the not-finished background, the continue icon
        // and "未答完" (not finished). Any other value, e.g. 2, shows the finished background and
        // icon with "已答完" (finished).
        if (status == 0) {
            //未做题
            helper.getView(R.id.fl_schedule_status).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.fl_schedule_status).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.fl_schedule_status, status == 1 ? R.drawable.bg_schedule_status_not_finish : R.drawable.bg_schedule_status_finish);
            helper.setImageResource(R.id.iv_schedule_state, status == 1 ? R.drawable.img_schedule_status_continue : R.drawable.img_schedule_status_finish);
            helper.setText(R.id.item_tv_state, status == 1 ? "未答完" : "已答完");
        }

    }
}
