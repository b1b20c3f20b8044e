/*
 * A search result row holder that caches the user avatar, user name, reply time, title, content
 * and tag views. Although named with an Iv prefix, every field except the avatar is a TextView.
 */
package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.view.roundImg.RoundedImageView;

public class QaSearchResultViewHolder extends BaseViewHolder {

    public RoundedImageView mIvQaItemUserHeader;
    public TextView mIvQaItemUserName;
    public TextView mIvQaItemReplyTime;
    public TextView mIvQaItemTitle;
    public TextView mIvQaItemContent;
    public TextView mIvQaItemTag;

    public QaSearchResultViewHolder(View view) {
        super(view);
        // The avatar is the custom RoundedImageView, so the layout must declare that type for this
        // id.
        mIvQaItemUserHeader = view.findViewById(R.id.iv_qa_item_user_header);
        mIvQaItemUserName = view.findViewById(R.id.iv_qa_item_user_name);
        mIvQaItemReplyTime = view.findViewById(R.id.iv_qa_item_reply_time);
        mIvQaItemTitle = view.findViewById(R.id.iv_qa_item_title);
        mIvQaItemContent = view.findViewById(R.id.iv_qa_item_content);
        mIvQaItemTag = view.findViewById(R.id.iv_qa_item_tag);
    }
}
