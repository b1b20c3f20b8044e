/*
 * A daily-test row holder that caches the bank name, the confirm text, the value text and a
 * progress bar, so that each bind reuses them.
 */
package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;

public class QuestionBankDailyTestViewHolder extends BaseViewHolder {
    public TextView mTvQuestionBankName;
    public TextView mTvQuestionBankConfirm;
    public TextView mTvQuestionBankValue;
    public ProgressBar mItemProgressBar;

    public QuestionBankDailyTestViewHolder(View view) {
        super(view);
        mTvQuestionBankName = view.findViewById(R.id.tv_question_bank_name);
        mTvQuestionBankConfirm = view.findViewById(R.id.tv_question_bank_confirm);
        mTvQuestionBankValue = view.findViewById(R.id.tv_question_bank_value);
        // A ProgressBar, so progress is set as a number on the bar, next to the value text.
        mItemProgressBar = view.findViewById(R.id.item_progressBar);
    }
}
