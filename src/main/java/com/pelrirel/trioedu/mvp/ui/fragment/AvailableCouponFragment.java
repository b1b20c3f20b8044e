/*
 * Lists the coupons for one commodity and lets the user toggle them, recomputing the discounted
 * price and which coupons may still be picked. newInstance stores the id and the price as
 * arguments, and initData reads them, sets up an empty adapter and asks the presenter for coupons,
 * which arrive through showCourseUserList. Each tap on an available row updates chosePositionList,
 * then setCouponListAvailable recalculates couponPrice from the chosen coupons in tap order and
 * re-marks every row. getCouponPrice() hands the latest price to callers.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.di.component.DaggerAvailableCouponComponent;
import com.pelrirel.trioedu.mvp.contract.AvailableCouponContract;
import com.pelrirel.trioedu.mvp.presenter.AvailableCouponPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.CouponChoseAdapter;
import com.telrero.utils.LogUtils;
import com.telrero.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AvailableCouponFragment extends BaseFragment<AvailableCouponPresenter> implements AvailableCouponContract.View {

    @BindView(R.id.rv_available_coupon)
    RecyclerView mRvAvailableCoupon;
    /**
     * Filled from the "company_id" argument, which newInstance takes from its companyId parameter;
     * if it is empty, no coupon request is sent.
     */
    private String commodityId;
    private double price;
    /**
     * Adapter positions of the chosen coupons, in tap order; that order is the order the discounts
     * are applied in.
     */
    private List<Integer> chosePositionList;
    private CouponChoseAdapter choseAdapter;

    public static AvailableCouponFragment newInstance(String companyId,double realPrice) {
        Bundle bundle = new Bundle();
        bundle.putString("company_id", companyId);
        bundle.putDouble("real_price", realPrice);
        AvailableCouponFragment fragment = new AvailableCouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerAvailableCouponComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_available_coupon, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            commodityId = bundle.getString("company_id");
            price = bundle.getDouble("real_price");
        }
        // Seeds couponPrice so getCouponPrice() returns the full price before any tap; with no
        // arguments, price stays 0.
        couponPrice = price;

        chosePositionList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        mRvAvailableCoupon.setLayoutManager(manager);

        List<CouponItemBean> couponItemBeanList = new ArrayList<>();
        choseAdapter = new CouponChoseAdapter(mContext, couponItemBeanList);
        mRvAvailableCoupon.setAdapter(choseAdapter);

        // The request needs both an injected presenter and an id; otherwise the list stays empty.
        if (mPresenter != null && !TextUtils.isEmpty(commodityId)) {
            mPresenter.getCourseUse(commodityId);
        }

        choseAdapter.setOnItemClickListener((adapter, view, position) -> {

            List<CouponItemBean> couponList = adapter.getData();

            CouponItemBean itemBean = couponList.get(position);

            // Taps on null or unavailable rows are ignored, so a coupon blocked by type or price
            // cannot be chosen.
            if (itemBean != null && itemBean.isAvailable()) {

                if (itemBean.isChose()) {
                    itemBean.setChose(false);

                    // Positions are added only when a row is not yet chosen, so each appears at
                    // most once; the Integer is unboxed and compared by value.
                    for (int i = 0; i < chosePositionList.size(); i++) {
                        if (chosePositionList.get(i) == position) {
                            chosePositionList.remove(i);
                        }
                    }

                } else {
                    itemBean.setChose(true);
                    chosePositionList.add(position);
                }

                // Availability has to be rebuilt after every toggle because the new price changes
                // which thresholds the other coupons meet.
                setCouponListAvailable(couponList);
                choseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Marks a row unavailable if its useWay equals that of any chosen coupon, and otherwise tests
     * its thresholds against the price left after the chosen discounts; chosen rows always stay
     * available so they can be untapped.
     */
    private void setCouponListAvailable(List<CouponItemBean> couponList) {

        List<CouponItemBean> choseCouponList = getChoseCoupon();
        double couponPrice = getCouponPrice(choseCouponList);
        LogUtils.e("========================couponPrice::" + couponPrice);

        for (int i = 0; i < couponList.size(); i++) {

            CouponItemBean itemBean = couponList.get(i);

            boolean isChoseType = false;

            for (int j = 0; j < chosePositionList.size(); j++) {

                // Chosen positions index this same list, so they must match the adapter rows.
                Integer choseUseWay = couponList.get(chosePositionList.get(j)).getUseWay();

                //同一种类型不可再使用
                if (itemBean.getUseWay().equals(choseUseWay)) {
                    isChoseType = true;
                }
            }

            boolean isAvailable = false;
            if (!isChoseType) {
                isAvailable = isPriceAvailable(itemBean, couponPrice);
            }

            // Example: with a type-0 coupon chosen at position 2, every other type-0 row turns
            // off, while row 2 stays on through the contains check.
            itemBean.setAvailable(chosePositionList.contains(i) || isAvailable);
        }
    }

    /**
     * Type 0 needs insCashNum, type 1 needs both overNum and overCutNum, and type 2 needs overNum
     * (when present) to be at most couponPrice; any other useWay counts as available. Example:
     * price 80 and a type-0 coupon with insCashNum "100" gives false. A null useWay throws on
     * unboxing, and a text that is not a number throws NumberFormatException.
     */
    public boolean isPriceAvailable(CouponItemBean itemBean, double couponPrice) {
        boolean result = true;

        Integer useWay = itemBean.getUseWay();

        if (useWay == 0) {
            //满额减
            double insCashNum = Double.parseDouble(itemBean.getInsCashNum());
            if (insCashNum > couponPrice) {
                result = false;
            }
        } else if (useWay == 1) {
            //满量减
            double overNum = Double.parseDouble(itemBean.getOverNum());
            double overCutNum = Double.parseDouble(itemBean.getOverCutNum());
            if (overNum > couponPrice || overCutNum > couponPrice) {
                result = false;
            }

        } else if (useWay == 2) {
            //满量打折
            if (!TextUtils.isEmpty(itemBean.getOverNum())) {
                double overNum = Double.parseDouble(itemBean.getOverNum());
                if (overNum > couponPrice) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Maps the chosen positions back to adapter items in tap order; the result is empty when
     * nothing is chosen.
     */
    public List<CouponItemBean> getChoseCoupon() {
        List<CouponItemBean> couponList = choseAdapter.getData();

        List<CouponItemBean> choseCouponList = new ArrayList<>();
        if (!chosePositionList.isEmpty()) {
            for (int i = 0; i < chosePositionList.size(); i++) {
                Integer choseIndex = chosePositionList.get(i);
                choseCouponList.add(couponList.get(choseIndex));
            }
        }
        return choseCouponList;
    }

    /**
     * Holds the price from the last toggle; the full price until the user first taps a coupon.
     */
    public double getCouponPrice() {
        return couponPrice;
    }

    /**
     * Written both by initData and by the private calculation, and read by the public getter.
     */
    private double couponPrice;

    /**
     * Starts again from the full price and applies each chosen coupon in order: type 0 subtracts
     * insCashNum, type 1 subtracts overCutNum, and type 2 passes price times discountNum to
     * MyOrderDetailActivity.div with 10 and 2. Example: price 100, a type-0 coupon with "20" and
     * then a type-1 coupon with overCutNum "15.5" gives 64.5.
     */
    private double getCouponPrice(List<CouponItemBean> choseCouponList) {

        couponPrice = price;

        if (!choseCouponList.isEmpty()) {
            for (int i = 0; i < choseCouponList.size(); i++) {

                CouponItemBean itemBean = choseCouponList.get(i);

                //0 满额减 1满量减 2 满量打折
                Integer useWay = itemBean.getUseWay();
                if (useWay == 0) {
                    couponPrice = getOverCutPrice(itemBean, couponPrice);
                } else if (useWay == 1) {
                    couponPrice = getReductionPrice(itemBean, couponPrice);
                } else if (useWay == 2) {
                    couponPrice = getDiscountPrice(itemBean, couponPrice);
                }
            }
            // Rounds half up to two decimals only after at least one coupon; with none, the full
            // price comes back as is.
            BigDecimal bigDecimal = new BigDecimal(couponPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
            couponPrice = bigDecimal.doubleValue();
        }

        return couponPrice;
    }

    /**
     * 计算 满额减后的价格
     *
     * @param itemBean
     * @param couponPrice
     */
    private double getOverCutPrice(CouponItemBean itemBean, double couponPrice) {
        // The result is not clamped, so an amount above the price gives a negative value.
        double insCashNum = Double.parseDouble(itemBean.getInsCashNum());
        return couponPrice - insCashNum;
    }

    /**
     * 计算 满量减后的价格
     *
     * @param itemBean
     * @param couponPrice
     */
    private double getReductionPrice(CouponItemBean itemBean, double couponPrice) {
        double overCutNum = Double.parseDouble(itemBean.getOverCutNum());
        return couponPrice - overCutNum;
    }

    /**
     * 计算 满量打折后的价格
     *
     * @param itemBean
     * @param couponPrice
     */
    private double getDiscountPrice(CouponItemBean itemBean, double couponPrice) {
        double overCutNum = Double.parseDouble(itemBean.getDiscountNum());
        return MyOrderDetailActivity.div(couponPrice * overCutNum, 10d, 2);
    }


    @Override
    public void showCourseUserList(List<CouponItemBean> couponItemBeanList) {
        // chosePositionList is left as it is, so its positions then point into the new rows.
        choseAdapter.setNewData(couponItemBeanList);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
