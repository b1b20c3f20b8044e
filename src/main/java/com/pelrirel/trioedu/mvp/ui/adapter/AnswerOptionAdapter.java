/*
 * Shows the choice options of one question and records the user's picks in each option bean's
 * isSelect flag, where 1 means selected and 0 means not. Binding draws the selected look of a row
 * from that flag. A click changes both the drawn state and the flag, following the rules of the
 * topic type set through setTopicType. A single-choice click first clears every option through
 * resetChoseOptionState, which reaches the attached rows through the RecyclerView given to the
 * constructor.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.AnswerChoseOptionBean;

import java.util.List;

public class AnswerOptionAdapter extends BaseQuickAdapter<AnswerChoseOptionBean, BaseViewHolder> {

    private Context mContext;

    /**
     * The list that hosts this adapter; it is used only to reach the row views that are currently
     * attached.
     */
    private RecyclerView mRvOption;

    /**
     * Read when a row is clicked. Types other than TOPIC_TYPE_RADIO and TOPIC_TYPE_MULTIPLE, and
     * null, make clicks do nothing.
     */
    private String mTopicType;

    private boolean isShowAnswer;

    public AnswerOptionAdapter(Context context, @Nullable List<AnswerChoseOptionBean> data, RecyclerView rvOption) {
        super(R.layout.item_answer_option, data);
        mContext = context;
        mRvOption = rvOption;
    }

    public void setTopicType(String mTopicType) {
        this.mTopicType = mTopicType;
    }

    public void isShowAnswer(boolean isShowAnswer) {
        this.isShowAnswer = isShowAnswer;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerChoseOptionBean item) {
        // The tip icon is hidden on every bind.
        helper.setVisible(R.id.item_iv_option_tip, false);
        ConstraintLayout optionLayout = helper.getView(R.id.item_option_layout);
        TextView optionNum = helper.getView(R.id.item_tv_option_num);
        TextView optionContent = helper.getView(R.id.item_tv_option_content);
        // The number view shows optionNo followed by ". ".
        helper.setText(R.id.item_tv_option_num, item.getOptionNo() + ". ");
        helper.setText(R.id.item_tv_option_content, item.getOptionName());
        // Saved selection is drawn from the isSelect flag. Both branches set all three views
        // because rows are recycled.
        if (item.getIsSelect() == 1) {
            optionLayout.setSelected(true);
            optionNum.setSelected(true);
            optionContent.setSelected(true);
        } else {
            optionLayout.setSelected(false);
            optionNum.setSelected(false);
            optionContent.setSelected(false);

        }
        // The listener captures this row's views and item and is replaced on each bind, so a
        // recycled row acts on the option it currently shows.
        optionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("TOPIC_TYPE_RADIO", mTopicType)) {//单选
                    // Single choice clears every option first and then selects the clicked one. So
                    // with B selected, tapping D leaves only D at 1, and tapping B again keeps it
                    // selected.
                    resetChoseOptionState();
                    optionLayout.setSelected(true);
                    optionNum.setSelected(true);
                    optionContent.setSelected(true);
                    item.setIsSelect(1);
                } else if (TextUtils.equals("TOPIC_TYPE_MULTIPLE", mTopicType)) {//多选
                    // Multiple choice toggles according to the row's drawn selected state. Binding
                    // keeps that state in step with isSelect, so the two flip together.
                    if (optionLayout.isSelected()) {
                        optionLayout.setSelected(false);
                        optionNum.setSelected(false);
                        optionContent.setSelected(false);
                        item.setIsSelect(0);
                    } else {
                        optionLayout.setSelected(true);
                        optionNum.setSelected(true);
                        optionContent.setSelected(true);
                        item.setIsSelect(1);
                    }
                }
            }
        });
    }

    /**
     * Clears the drawn state of each attached row and the isSelect flag of every data item.
     */
    private void resetChoseOptionState() {
        // Only attached children are cleared here. Rows that are off screen take their look from
        // isSelect when they are bound again, which is why the data loop below clears every flag.
        // Each child root is cast to ConstraintLayout and must contain both option text views.
        int choseChildCount = mRvOption.getChildCount();
        for (int i = 0; i < choseChildCount; i++) {
            ConstraintLayout layout = (ConstraintLayout) mRvOption.getChildAt(i);
            TextView optionNum = layout.findViewById(R.id.item_tv_option_num);
            TextView optionContent = layout.findViewById(R.id.item_tv_option_content);
            layout.setSelected(false);
            optionNum.setSelected(false);
            optionContent.setSelected(false);
        }
        for (AnswerChoseOptionBean bean : getData()) {
            bean.setIsSelect(0);
        }
    }

}
