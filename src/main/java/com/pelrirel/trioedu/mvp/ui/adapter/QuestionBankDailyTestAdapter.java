/*
 * Binds the daily-test layout for each CourseCommentBean. convert sets the same title, button
 * label and 45/45 progress on every row without reading the item.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CourseCommentBean;
import com.pelrirel.trioedu.mvp.ui.viewholder.QuestionBankDailyTestViewHolder;

import java.util.List;

public class QuestionBankDailyTestAdapter extends BaseQuickAdapter<CourseCommentBean, QuestionBankDailyTestViewHolder> {

    public QuestionBankDailyTestAdapter(List<CourseCommentBean> datas) {
        super(R.layout.item_question_bank_daily_test, datas);
    }

    @Override
    protected void convert(QuestionBankDailyTestViewHolder helper, CourseCommentBean item) {
        helper.mTvQuestionBankName.setText("2019.08.29《技术实务》每日一练");
        helper.mTvQuestionBankConfirm.setText("开始练习");
        helper.mTvQuestionBankValue.setText("45/45");

        // The maximum is set before the progress so that 45 is not clamped to an earlier, smaller
        // maximum.
        helper.mItemProgressBar.setMax(45);
        helper.mItemProgressBar.setProgress(45);
    }
}
