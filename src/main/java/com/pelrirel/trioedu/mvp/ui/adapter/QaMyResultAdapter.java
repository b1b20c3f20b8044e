/*
 * Shows each search result's question title in the shared search-item layout through
 * QaSearchMyViewHolder, the same row type the mail list uses.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.SearchResultBean;
import com.pelrirel.trioedu.mvp.ui.viewholder.QaSearchMyViewHolder;

import java.util.List;

public class QaMyResultAdapter extends BaseQuickAdapter<SearchResultBean, QaSearchMyViewHolder> {


    public QaMyResultAdapter(Context context, @Nullable List<SearchResultBean> mailBeans) {
        super(R.layout.item_search_my, mailBeans);
        // Fills the base adapter's context field directly from the argument; the list argument may
        // be null.
        mContext = context;
    }


    @Override
    protected void convert(QaSearchMyViewHolder helper, SearchResultBean item) {
        helper.mTvMyContent.setText(item.getQuestionTitle());
    }


}
