/*
 * Binds live lessons in a catalog list: a lesson with a name shows that name and a date and time
 * line, while a nameless one shows only the empty placeholder. Taps reach the click callback only
 * when the lesson has a non-empty domain.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CourseCatalogLiveBean;
import com.pelrirel.trioedu.interf.IRecyclerViewItemClick;
import com.pelrirel.trioedu.mvp.ui.viewholder.CourseCatalogLiveNormalViewHolder;

import java.util.List;

public class CourseCatalogLiveAdapter extends BaseQuickAdapter<CourseCatalogLiveBean.LiveBean, CourseCatalogLiveNormalViewHolder> {

    private IRecyclerViewItemClick viewItemClick;


    public CourseCatalogLiveAdapter(@Nullable List<CourseCatalogLiveBean.LiveBean> data, IRecyclerViewItemClick iRecyclerViewItemClick) {
        super(R.layout.item_course_catalog_live_normal, data);
        this.viewItemClick = iRecyclerViewItemClick;

    }

    @Override
    protected void convert(CourseCatalogLiveNormalViewHolder helper, CourseCatalogLiveBean.LiveBean item) {
        if (TextUtils.isEmpty(item.getLessonName())) {
            helper.mTvEmpty.setVisibility(View.VISIBLE);
            helper.mTvPassage.setVisibility(View.GONE);
            helper.mTvTime.setVisibility(View.GONE);
        } else {
            helper.mTvEmpty.setVisibility(View.GONE);
            helper.mTvPassage.setVisibility(View.VISIBLE);
            helper.mTvTime.setVisibility(View.VISIBLE);

            helper.mTvPassage.setText(item.getLessonName());
            // With start "09:00" and end "10:30", the line reads the lesson date, a space, then
            // "09:00-10:30".
            helper.mTvTime.setText(item.getLessonDate() + " " + item.getLessonTimeStart() + "-" + item.getLessonTimeEnd());
        }
        helper.mClMain.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(item.getDomain())) {
                // Passes the holder position minus one, so the index the callback gets is one less
                // than the adapter position.
                viewItemClick.OnItemClick(helper.itemView, helper.getPosition() - 1);
            }
        });
    }
}
