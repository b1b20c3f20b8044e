/*
 * Binds coupons in a selection list. Each row's background follows availability, its texts follow
 * the coupon's useWay, its validity line follows anyTime, and the check icon follows isChose. A
 * tap on the scope-of-use text opens a dialog listing the courses the coupon applies to. Nothing
 * here changes the chosen state; it is only read from the bean.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.util.DialogUtils;
import com.telrero.utils.ToastUtils;

import java.util.List;

public class CouponChoseAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {

    private Context mContext;

    public CouponChoseAdapter(Context context, @Nullable List<CouponItemBean> data) {
        super(R.layout.item_coupon_type, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponItemBean item) {

        ConstraintLayout couponItem = helper.getView(R.id.cl_coupon_item);
        // Available coupons get the normal background and unavailable ones the gray background.
        couponItem.setBackgroundResource(item.isAvailable() ? R.drawable.bg_coupon_normal_item : R.drawable.bg_coupon_gray_item);

        TextView couponType = helper.getView(R.id.tv_coupon_type_item);
        TextView couponCount = helper.getView(R.id.tv_coupon_count_item);
        TextView couponContent = helper.getView(R.id.tv_coupon_content_item);

        // useWay 0 shows the cash amount with a "direct cut" note, and 1 shows the cut amount with
        // a "usable over X" note. In both cases the discount label is hidden, and it is shown only
        // for 2.
        Integer useWay = item.getUseWay();
        if (useWay == 0) { //抵现券
            couponType.setText("抵现券");
            couponCount.setText(item.getInsCashNum());
            couponContent.setText("直减");
            helper.setVisible(R.id.tv_coupon_discount_item, false);
        } else if (useWay == 1) { //满减券
            couponType.setText("满减券");
            couponCount.setText(item.getOverCutNum());
            couponContent.setText("满" + item.getOverNum() + "可用");
            helper.setVisible(R.id.tv_coupon_discount_item, false);
        } else if (useWay == 2) { //折扣券
            couponType.setText("折扣券");
            couponCount.setText(item.getDiscountNum());
            helper.setVisible(R.id.tv_coupon_discount_item, true);
            // For a discount coupon, an empty overNum means no spending threshold, so a "no limit"
            // note replaces the "usable over X" text.
            if (TextUtils.isEmpty(item.getOverNum())) {
                couponContent.setText("没有消费限制");
            } else {
                couponContent.setText("满" + item.getOverNum() + "可用");
            }

        }

        helper.setText(R.id.tv_coupon_title_item, item.getCouponsName());

        // anyTime 1 shows an unlimited validity, and 0 shows the range as "from 至 to".
        Integer anyTime = item.getAnyTime();
        if (anyTime == 1) {
            helper.setText(R.id.tv_team_of_validity_item, "不限制");
        } else if (anyTime == 0) {
            helper.setText(R.id.tv_team_of_validity_item, item.getTimeLimitFrom() + " 至 " + item.getTimeLimitTo());
        }
        ImageView ivCouponChose = helper.getView(R.id.iv_coupon_chose_item);
        if (item.isChose()) {
            ivCouponChose.setVisibility(View.VISIBLE);
        }else{
            ivCouponChose.setVisibility(View.GONE);
        }

        // The list is read at tap time from the bean, and an empty or null list only shows a
        // toast.
        helper.getView(R.id.tv_scope_of_use_item).setOnClickListener((v) -> {
            List<CouponItemBean.ScopeList> list = item.getList();
            if (list == null || list.isEmpty()) {
                ToastUtils.show("获取使用范围数据为空");
            } else {
                StringBuffer sb = new StringBuffer();
                // Builds numbered lines, one per course. For example, two courses give
                // "1、A\n2、B\n", and the substring drops the final newline to leave "1、A\n2、B". The
                // list is non-empty here, so there is always a newline to drop.
                for (int i = 0; i < list.size(); i++) {
                    sb.append((i + 1)).append("、").append(list.get(i).getCourseName()).append("\n");
                }
                String content = sb.toString().substring(0, sb.toString().length() - 1);
                DialogUtils.showCouponScopeOfUse(mContext, content);
            }
        });
    }
}
