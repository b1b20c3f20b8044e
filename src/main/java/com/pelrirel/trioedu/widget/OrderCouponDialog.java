/*
 * Shows a bottom-sheet dialog with two swipeable tabs: the coupons that can be applied to an
 * order, and the coupon rules. The company id and real price given to newInstance travel through
 * the fragment arguments into the available-coupon page. Pressing the confirm button reads the
 * chosen coupons and their total discount back from that page. It hands them to the CouponSure
 * callback registered through setCouponSure, then closes the dialog. Window placement and styling
 * are applied in onActivityCreated, after the dialog's window exists.
 */
package com.pelrirel.trioedu.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.mvp.ui.fragment.AvailableCouponFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.CouponUseRuleFragment;
import com.pelrirel.trioedu.util.EnhanceTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:订单可用优惠券列表
 */
public class OrderCouponDialog extends DialogFragment {
    @BindView(R.id.tl_couponDialog_title_tab)
    EnhanceTabLayout mTlCouponDialogTitleTab;
    @BindView(R.id.vp_couponDialog)
    ViewPager mVpCouponDialog;
    @BindView(R.id.tv_couponDialog_sure)
    TextView mTvCouponDialogSure;

    private List<Fragment> fragmentList;
    private AdapterViewPager mMyPagerAdapter;
    private String[] tabStr;
    private AvailableCouponFragment availableCouponFragment;
    private CouponSure couponSure;


    /**
     * Use this factory rather than the constructor: the values are kept in the arguments Bundle,
     * so they survive the fragment being recreated, and onCreateView reads them back.
     */
    public static OrderCouponDialog newInstance(String companyId, double realPrice) {
        Bundle args = new Bundle();
        args.putString("company_id", companyId);
        args.putDouble("real_price", realPrice);
        OrderCouponDialog fragment = new OrderCouponDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_coupon_bottom, container, false);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // The tabs and pages are built only when arguments exist, which is the case when the
        // dialog was made through newInstance.
        if (arguments != null) {
            String companyId = arguments.getString("company_id");
            double realPrice = arguments.getDouble("real_price");
            initData(companyId, realPrice);
        }

        return view;
    }

    private void initData(String companyId, double realPrice) {
        // The same two titles label the tabs and are passed to the adapter as page titles. Their
        // order must match the page order in fragmentList: coupons first, then rules.
        tabStr = new String[]{"可用优惠券", "使用规则"};

        for (int i = 0; i < tabStr.length; i++) {
            mTlCouponDialogTitleTab.addTab(tabStr[i]);
        }
        // A reference to this page is kept so the confirm click can read the user's selection from
        // it.
        availableCouponFragment = AvailableCouponFragment.newInstance(companyId, realPrice);
        fragmentList = new ArrayList<>();
        fragmentList.add(availableCouponFragment);
        fragmentList.add(CouponUseRuleFragment.newInstance());
        // The child fragment manager is used because the pages live inside this dialog fragment,
        // not directly in the activity.
        mMyPagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragmentList, tabStr);
        mVpCouponDialog.setAdapter(mMyPagerAdapter);
        // Swiping the pager moves the selected tab in the wrapped TabLayout, so the highlighted
        // tab follows the visible page.
        mVpCouponDialog.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlCouponDialogTitleTab.getTabLayout()));
        mTlCouponDialogTitleTab.setupWithViewPager(mVpCouponDialog);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog returns the dialog built for this fragment. This styling happens here because
        // the dialog and its window exist by this point.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomInAndOutStyle);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, as tall as its content, pinned to the bottom with a transparent window
        // background, so it looks like a sheet sliding up from the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.tv_couponDialog_sure)
    public void onViewClicked() {
        if (couponSure != null) {
            List<CouponItemBean> choseCouponList = availableCouponFragment.getChoseCoupon();
            double couponPrice = availableCouponFragment.getCouponPrice();
            couponSure.clickSure(choseCouponList, couponPrice);
        }
        // The dialog closes on every confirm click, even when no callback has been set.
        dismiss();
    }

    public void setCouponSure(CouponSure couponSure) {
        this.couponSure = couponSure;
    }

    /**
     * Receives the coupons the user picked and the discount amount computed by the
     * available-coupon page.
     */
    public interface CouponSure {
        void clickSure(List<CouponItemBean> couponItemBeanList, double couponPrice);
    }
}
