/*
 * Inflates the quality-course row layout for each item; convert sets no views, so rows show the
 * layout exactly as defined.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.QualityCourseItemBean;

/**
 * @title: 精品课程itemAdapter
 */
public class QualityCourseItemAdapter extends BaseQuickAdapter<QualityCourseItemBean,BaseViewHolder> {

    public QualityCourseItemAdapter() {
        super(R.layout.quality_course_rv_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualityCourseItemBean item) {

    }
}
