/*
 * Shows each mail item's content text in the shared search-item layout through
 * QaSearchMyViewHolder.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.QaMailBean;
import com.pelrirel.trioedu.mvp.ui.viewholder.QaSearchMyViewHolder;

import java.util.List;

public class QaMailAdapter extends BaseQuickAdapter<QaMailBean, QaSearchMyViewHolder> {


    public QaMailAdapter(Context context, List<QaMailBean> mailBeans) {
        super(R.layout.item_search_my, mailBeans);
        // Sets the base adapter's context field from the argument instead of waiting for the base
        // class to supply one.
        mContext = context;
    }


    @Override
    protected void convert(QaSearchMyViewHolder helper, QaMailBean item) {
        helper.mTvMyContent.setText(item.getContent());
    }


}
