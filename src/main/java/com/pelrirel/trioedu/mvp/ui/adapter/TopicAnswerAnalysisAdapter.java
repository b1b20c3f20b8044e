/*
 * Binds answer-analysis rows for a practice session, numbering each from its layout position and
 * rendering the analysis as rich text through TopicUtils. When the item's chose flag is set, the
 * row also shows the correct answer and the number moves onto that line. Otherwise the answer line
 * is hidden and the number prefixes the analysis label.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.TopicRightAnswerListBean;
import com.pelrirel.trioedu.util.TopicUtils;

import java.util.List;

/**
 * des  刷题正确答案解析
 */
public class TopicAnswerAnalysisAdapter extends BaseQuickAdapter<TopicRightAnswerListBean, BaseViewHolder> {

    public TopicAnswerAnalysisAdapter(@Nullable List<TopicRightAnswerListBean> data) {
        super(R.layout.item_answer_explanation_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TopicRightAnswerListBean item) {
        TextView tvAnalysis = helper.getView(R.id.item_tv_answer_analysis);
        boolean isChose = item.isChose();
        // Layout position starts at zero, so the first row is numbered 1.
        int indexItem =  helper.getLayoutPosition()+1;
        if (isChose) {
            // The final character of the correct answer is dropped, so "ABC" shows as "AB". The
            // answer must be non-empty, or substring throws.
            helper.setText(R.id.item_tv_correctAnswer, indexItem + ".正确答案：" + item.getCorrectAnswer().substring(0, item.getCorrectAnswer().length() - 1));
            helper.setVisible(R.id.item_tv_correctAnswer, true);
            helper.setText(R.id.item_tv_userAnswer, "题目解析：");
        } else {
            helper.setVisible(R.id.item_tv_correctAnswer, false);
            helper.setText(R.id.item_tv_userAnswer, indexItem + ".题目解析：");
        }
        TopicUtils.richText(mContext, item.getTopicAnalysis(), tvAnalysis);
    }
}
