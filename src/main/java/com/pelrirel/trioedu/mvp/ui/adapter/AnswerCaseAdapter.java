/*
 * Binds a list of exam questions in two layouts: view type 2 is a fill-in question with a text
 * field, and view type 1 is a choice question whose options show in a nested list driven by
 * AnswerOptionAdapter. The isShowAnswer flag decides, at bind time, whether each item's saved user
 * answer is put back into the field or used to mark the matching options. Typed text flows back
 * into the item through MyWatcher. Choice picks are kept in each option bean's isSelect flag by
 * the nested adapter, so the question beans hold all answer state.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.AnswerCaseListBean;
import com.pelrirel.trioedu.bean.AnswerChoseOptionBean;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.util.TopicUtils;

import java.util.List;

public class AnswerCaseAdapter extends BaseMultiItemQuickAdapter<AnswerCaseListBean, BaseViewHolder> {

    /**
     * Used to render titles, to read resources for the input filter, and to build the nested
     * layout manager and option adapter.
     */
    private Context mContext;

    //是否显示答案
    private boolean isShowAnswer;

    /**
     * Registers view type 2 as the fill-in layout and view type 1 as the choice layout; items of
     * any other type reach the default branch and get nothing bound.
     */
    public AnswerCaseAdapter(Context context, List<AnswerCaseListBean> data) {
        super(data);
        mContext = context;
        addItemType(2, R.layout.item_answer_case_fill_in);
        addItemType(1, R.layout.item_answer_chose);
    }

    /**
     * Only rows bound after this call see the new value; rows already on screen keep their old
     * state until they are bound again.
     */
    public void isShowAnswer(boolean isShowAnswer) {
        this.isShowAnswer = isShowAnswer;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerCaseListBean item) {
        // The layout position gives the question number shown in the title and decides whether the
        // bottom separator is drawn.
        int position = helper.getLayoutPosition();
        StringBuffer sb = new StringBuffer();
        sb.append("<font color='#2673FE'>")
                .append(position + 1).append(".")
                .append("</font>")
                .append(item.getTopicName());
        switch (helper.getItemViewType()) {
            case 2:
                TextView tvTitle = helper.getView(R.id.item_tv_case_title);
                TopicUtils.richText(mContext, item.getTopicName(), tvTitle);
                String caseUserAnswer = item.getUserAnswer();
                EditText editText = helper.getView(R.id.item_et_case_fill_in);
                // The watcher of the previous binding is kept in the field's tag and must be
                // removed before setText. Otherwise, when a row is recycled from item A to item B,
                // setText("") would fire A's watcher and wipe A's saved answer.
                MyWatcher tag = (MyWatcher) editText.getTag();
                if (tag != null) {
                    editText.removeTextChangedListener(tag);
                }
                MyWatcher myWatcher = new MyWatcher(item);
                // The saved answer is shown only in show-answer mode and only when it is
                // non-empty. In answering mode the field always starts empty, even if the bean
                // already holds text.
                if (isShowAnswer && !TextUtils.isEmpty(caseUserAnswer)) {
                    editText.setText(caseUserAnswer);
                }else{
                    editText.setText("");
                }
                // The watcher is attached after setText, so the text set by the program is not
                // written back into the item.
                editText.addTextChangedListener(myWatcher);
                editText.setTag(myWatcher);
                editText.setFilters(new InputFilter[]{CommonUtils.inputFormat(mContext.getResources())});
                break;
            case 1:
                TextView tvTitleChose = helper.getView(R.id.tv_answer_chose_title);
                TopicUtils.richText(mContext, item.getTopicName(), tvTitleChose);
                // The "multiple" hint is visible only when the topic type is TOPIC_TYPE_MULTIPLE.
                helper.setVisible(R.id.tv_answer_multiple_chose, TextUtils.equals("TOPIC_TYPE_MULTIPLE", item.getTopicType()));
                RecyclerView rvAnswerChose = helper.getView(R.id.rv_answer_chose_option);
                // A new layout manager and option adapter are built on each bind, so the nested
                // list always reflects the current item's options.
                LinearLayoutManager choseLinearLayoutManager = new LinearLayoutManager(mContext);
                choseLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvAnswerChose.setLayoutManager(choseLinearLayoutManager);
                rvAnswerChose.setNestedScrollingEnabled(false);
                rvAnswerChose.setVerticalScrollBarEnabled(true);
                rvAnswerChose.setHasFixedSize(true);
                List<AnswerChoseOptionBean> choiceOptionList = item.getChoiceOption();
                String userAnswer = item.getUserAnswer();
                // In show-answer mode, an option is marked when its optionNo appears anywhere in
                // userAnswer. For example, the answer "AC" sets isSelect to 1 on options A and C.
                // This loop only sets flags to 1 and never clears them.
                if (!TextUtils.isEmpty(userAnswer) && choiceOptionList != null) {
                    for (int i = 0; i < choiceOptionList.size(); i++) {
                        AnswerChoseOptionBean choseOptionBean = choiceOptionList.get(i);
                        String optionNo = choseOptionBean.getOptionNo();
                        if (!TextUtils.isEmpty(optionNo) && userAnswer.contains(optionNo) && isShowAnswer) {
                            choseOptionBean.setIsSelect(1);
                        }
                    }
                }
                // The nested RecyclerView is passed in so that a single-choice click can clear the
                // drawn state of its attached rows.
                AnswerOptionAdapter optionAdapter = new AnswerOptionAdapter(mContext, choiceOptionList, rvAnswerChose);
                optionAdapter.setTopicType(item.getTopicType());
                optionAdapter.isShowAnswer(isShowAnswer);
                rvAnswerChose.setAdapter(optionAdapter);
                // The separator is hidden only on the last row: with 5 questions, position 4 hides
                // it and positions 0 to 3 show it.
                helper.setVisible(R.id.answer_chose_line_bottom, getData().size() - 1 != position);
                break;
            default:
                break;
        }
    }

    /**
     * Each watcher is tied to one question bean, and after every edit it stores the field's whole
     * current text as that bean's user answer.
     */
    class MyWatcher implements TextWatcher {

        private AnswerCaseListBean mItem;

        public MyWatcher(AnswerCaseListBean item) {
            this.mItem = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mItem.setUserAnswer(s.toString());
        }

    }

}
