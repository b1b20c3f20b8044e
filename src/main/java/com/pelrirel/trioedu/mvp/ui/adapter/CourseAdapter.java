/*
 * Feeds a multi-type list in which each item's type selects one of two layouts. Type 100 is a
 * section title row whose more icon is registered as a child click. Type 101 is a course card
 * showing the buyer count, the name, the price, the original price struck through and the cover.
 * Clicks are only registered here and reach the caller through the library's child click listener.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CoursesListNewBean;
import com.pelrirel.trioedu.util.AppImageLoader;

import java.util.List;

public class CourseAdapter extends BaseMultiItemQuickAdapter<CoursesListNewBean, BaseViewHolder> {
    private Context mContext;

    public CourseAdapter(Context context, @Nullable List<CoursesListNewBean> data) {
        super(data);
        this.mContext = context;

        addItemType(100, R.layout.item_course_title);
        addItemType(101, R.layout.item_find_main_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesListNewBean item) {
        // The view type matches a layout registered in the constructor; types without a case bind
        // nothing.
        switch (helper.getItemViewType()) {
            case 100:
                helper.setText(R.id.tv_course_title, item.getItemOneName())
                        .addOnClickListener(R.id.iv_course_more);
                break;

            case 101:
                helper.setText(R.id.tv_people_count, String.valueOf(item.getBuyNum()))
                        .setText(R.id.tv_describe, item.getName())
                        .addOnClickListener(R.id.cl_course_item);
                // A price that parses to zero, such as "0.00", shows "免费", and "19.9" shows
                // "¥19.9"; an empty price skips this view.
                if (!TextUtils.isEmpty(item.getRealPrice())) {
                    helper.setText(R.id.textView1,
                            Double.parseDouble(item.getRealPrice()) == 0 ? "免费" : "¥" + item.getRealPrice());
                }

                TextView pTv = helper.getView(R.id.tv_price_class);
                // Adds strike-through while keeping the other paint flags.
                pTv.getPaint().setFlags(pTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                pTv.setText(String.format("¥%s", item.getOriginalPrice()));

                AppImageLoader.loadResUrl(item.getCover(), (ImageView) helper.getView(R.id.iv_cover),
                        R.drawable.bg_main_information);
                break;
        }
    }
}
