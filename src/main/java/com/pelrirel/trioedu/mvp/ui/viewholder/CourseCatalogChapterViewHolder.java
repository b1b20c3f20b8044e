/*
 * A list row holder that looks up the chapter title text and the state image once, so the adapter
 * can bind rows without searching the view again.
 */
package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;

public class CourseCatalogChapterViewHolder extends BaseViewHolder {
    public TextView mTvChapterTitle;
    public ImageView mIvChapterState;

    public CourseCatalogChapterViewHolder(View view) {
        super(view);
        mTvChapterTitle = view.findViewById(R.id.tv_course_catalog_chapter_title);
        // findViewById returns null if the layout lacks this id, and the field then stays null.
        mIvChapterState = view.findViewById(R.id.tv_course_catalog_chapter_state);
    }
}
