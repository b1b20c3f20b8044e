/*
 * Binds course list rows showing the cover image, the name, the buyer count, the sale price and
 * the original price struck through.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CoursesListNewBean;
import com.pelrirel.trioedu.util.AppImageLoader;
import com.pelrirel.view.roundImg.RoundedImageView;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CoursesListNewBean, BaseViewHolder> {
    private Context mContext;

    public CourseListAdapter(Context context, @Nullable List<CoursesListNewBean> data) {
        super(R.layout.item_course_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesListNewBean item) {

        RoundedImageView ivIcon = helper.getView(R.id.iv_course_item);
        AppImageLoader.loadResUrl(item.getCover(), ivIcon, R.drawable.bg_main_information);

        helper.setText(R.id.tv_course_name_item, item.getName())
                .setText(R.id.tv_course_look_item, String.valueOf(item.getBuyNum()));
        // A price that parses to zero, such as "0", shows "免费", and so does an empty or null
        // price; "29.9" shows "¥29.9". Any non-empty value must be numeric for parseDouble.
        if (!TextUtils.isEmpty(item.getRealPrice())) {
            helper.setText(R.id.tv_course_price_item, Double.parseDouble(item.getRealPrice()) == 0 ? "免费" : "¥" + item.getRealPrice());
        } else {
            helper.setText(R.id.tv_course_price_item, "免费");
        }

        TextView tvOriginalPrice = helper.getView(R.id.tv_course_original_price_item);
        // Adds the strike-through that marks the original price, keeping the other paint flags.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // An original price of 99 gives "¥99", because the value is inserted in its string form.
        tvOriginalPrice.setText(String.format("¥%s", item.getOriginalPrice()));
    }
}
