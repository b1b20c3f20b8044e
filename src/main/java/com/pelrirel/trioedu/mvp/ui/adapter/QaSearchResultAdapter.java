/*
 * Binds question search results to rows showing the answerer's avatar, the question title, a reply
 * line with the answerer's nickname, the answer time, the description and a tag line. One Glide
 * request manager created from the constructor's context loads every avatar. Tags are collected
 * into one SpannableStringBuilder per row.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.QaTagBean;
import com.pelrirel.trioedu.bean.SearchResultBean;
import com.pelrirel.trioedu.mvp.ui.viewholder.QaSearchResultViewHolder;

import java.util.List;

public class QaSearchResultAdapter extends BaseQuickAdapter<SearchResultBean, QaSearchResultViewHolder> {

    /**
     * A separate field from the base adapter's context, used for string resources in convert.
     */
    private Context mContext;
    private RequestManager req;

    public QaSearchResultAdapter(Context context, List<SearchResultBean> types) {
        super(R.layout.item_search_result, types);
        mContext = context;
        // Created once per adapter and reused for every row's avatar request.
        req = Glide.with(mContext);
    }

    /**
     * The avatar falls back to the default user drawable when loading fails.
     */
    @Override
    protected void convert(QaSearchResultViewHolder qaVH, SearchResultBean search) {
        ((RequestBuilder) req.load(search.getAnsHeadImg()).error(R.drawable.ic_user_default)).into(qaVH.mIvQaItemUserHeader);

        qaVH.mIvQaItemTitle.setText(search.getQuestionTitle());

        // An empty or null nickname is replaced by the placeholder nickname resource in the same
        // reply format string.
        if (!TextUtils.isEmpty(search.getAnsNickname())) {
            qaVH.mIvQaItemUserName.setText(String.format(mContext.getResources().getString(R.string.qa_detail_reply), search.getAnsNickname()));
        } else {
            qaVH.mIvQaItemUserName.setText(String.format(mContext.getResources().getString(R.string.qa_detail_reply),
                    mContext.getResources().getString(R.string.qa_detail_reply_nickname_empty)));
        }
        qaVH.mIvQaItemReplyTime.setText(search.getAnsNowTimeText());
        qaVH.mIvQaItemContent.setText(search.getQuestionDesc());

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The label list must be non-null. Each label with a non-empty name adds "#name" plus two
        // spaces, so labels A and B give "#A  #B  "; null or nameless labels are skipped.
        for (int i = 0; i < search.getLabelList().size(); i++) {

            QaTagBean tagBean = (QaTagBean) search.getLabelList().get(i);
            if (tagBean != null && !TextUtils.isEmpty(tagBean.getLabelName())) {
                ssb.append("#" + tagBean.getLabelName() + "  ");
            }
        }


        // An empty label list gives empty text, clearing the tags of the row this holder showed
        // before.
        qaVH.mIvQaItemTag.setText(ssb);
    }
}
