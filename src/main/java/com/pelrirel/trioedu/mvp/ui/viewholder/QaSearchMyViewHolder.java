/*
 * A row holder for the user's own search entries, with a container, the content text and a
 * separator line.
 */
package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;

public class QaSearchMyViewHolder extends BaseViewHolder {
    public ConstraintLayout mClMain;
    public TextView mTvMyContent;
    public View mSpaceLine;

    public QaSearchMyViewHolder(View view) {
        super(view);
        mClMain = view.findViewById(R.id.iv_search_my_main);
        mTvMyContent = view.findViewById(R.id.iv_search_my_content);
        // A plain View, so any view type in the layout can act as the separator; the adapter can
        // show or hide it per row.
        mSpaceLine = view.findViewById(R.id.iv_search_my_space_line);
    }
}
