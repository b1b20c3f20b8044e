/*
 * Lists questions, one row per QuestionsBean, showing its name field in the content text view.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.QuestionsBean;

import java.util.List;

public class QuestionsAdapter extends BaseQuickAdapter<QuestionsBean, BaseViewHolder> {

    public QuestionsAdapter(@Nullable List<QuestionsBean> data) {
        super(R.layout.item_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionsBean item) {
        helper.setText(R.id.tv_item_content, item.name);
    }
}
