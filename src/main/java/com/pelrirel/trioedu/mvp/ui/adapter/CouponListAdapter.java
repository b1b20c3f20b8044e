/*
 * Renders coupon rows for a list in which every coupon shares one status, given once to the
 * constructor and used to pick the card background and the scope link color. For each item,
 * convert fills the type label, the amount and the usage condition from the coupon's use way, then
 * the title and the validity period. It then wires the scope link to open a dialog listing the
 * courses the coupon applies to.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.util.DialogUtils;
import com.telrero.utils.ToastUtils;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Status of every row: 0 picks the normal background and the color_2673FE link color, 1 the
     * used background, and any other value the expired one; every nonzero status uses color_CCCCCC
     * for the link.
     */
    private int mCouponStatus;


    public CouponListAdapter(Context context, @Nullable List<CouponItemBean> data, int couponStatus) {
        super(R.layout.item_coupon_type, data);
        this.mContext = context;
        this.mCouponStatus = couponStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponItemBean item) {
        ConstraintLayout couponItem = helper.getView(R.id.cl_coupon_item);

        couponItem.setBackgroundResource(mCouponStatus == 0 ? R.drawable.bg_coupon_normal_item : (mCouponStatus == 1 ? R.drawable.bg_coupon_used_item : R.drawable.bg_coupon_expire_item));
        TextView couponType = helper.getView(R.id.tv_coupon_type_item);
        TextView couponCount = helper.getView(R.id.tv_coupon_count_item);
        TextView couponContent = helper.getView(R.id.tv_coupon_content_item);

        Integer useWay = item.getUseWay();
        // Use way 0 shows the cash amount, 1 the over-cut amount with its threshold, and 2 the
        // discount with the discount tag shown; other values set none of these three views.
        if (useWay == 0) {// 抵现券
            couponType.setText("抵现券");
            couponCount.setText(item.getInsCashNum());
            couponContent.setText("直减");
            helper.setVisible(R.id.tv_coupon_discount_item, false);
        } else if (useWay == 1) {// 满减券
            couponType.setText("满减券");
            couponCount.setText(item.getOverCutNum());
            couponContent.setText("满" + item.getOverNum() + "可用");
            helper.setVisible(R.id.tv_coupon_discount_item, false);
        } else if (useWay == 2) {// 折扣券
            couponType.setText("折扣券");
            couponCount.setText(item.getDiscountNum());
            helper.setVisible(R.id.tv_coupon_discount_item, true);

            // An empty threshold means no minimum spend; otherwise overNum 100 gives "满100可用".
            if (TextUtils.isEmpty(item.getOverNum())) {
                couponContent.setText("没有消费限制");
            } else {
                couponContent.setText("满" + item.getOverNum() + "可用");
            }
        }

        // The selection check icon is hidden on every row of this list.
        helper.setText(R.id.tv_coupon_title_item, item.getCouponsName())
                .setVisible(R.id.iv_coupon_chose_item, false);

        // anyTime 1 shows an unlimited period; any other value joins the two limits with " 至 ".
        Integer anyTime = item.getAnyTime();
        if (anyTime == 1) {// 不限制时间
            helper.setText(R.id.tv_team_of_validity_item, "不限制");
        } else {
            helper.setText(R.id.tv_team_of_validity_item, item.getTimeLimitFrom() + " 至 " + item.getTimeLimitTo());
        }

        TextView scopeOfUse = helper.getView(R.id.tv_scope_of_use_item);
        scopeOfUse.setTextColor(mCouponStatus == 0 ? mContext.getResources().getColor(R.color.color_2673FE) : mContext.getResources().getColor(R.color.color_CCCCCC));
        // The course list is read when the link is tapped, not when the row is bound; a null or
        // empty list only shows a toast.
        scopeOfUse.setOnClickListener(v -> {
            List<CouponItemBean.ScopeList> list = item.getList();
            if (list == null || list.isEmpty()) {
                ToastUtils.show("获取使用范围数据为空");
            } else {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    sb.append(i + 1).append("、").append(list.get(i).getCourseName()).append("\n");
                }
                // Drops the trailing newline of the last entry: courses A and B build
                // "1、A\n2、B\n", which becomes "1、A\n2、B". The list is non-empty here, so the
                // buffer always ends with a newline.
                String content = sb.toString().substring(0, sb.toString().length() - 1);

                DialogUtils.showCouponScopeOfUse(mContext, content);
            }
        });
    }
}
