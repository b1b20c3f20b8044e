/*
 * Shows a pull-to-refresh vertical list of coupons for one coupon status. newInstance stores the
 * status in the arguments, and initData reads it back before initRv builds the adapter with it, so
 * the adapter and the request use the same value. Loading goes through lazyLoadData, which
 * onRefresh also calls, and it only runs when a presenter is injected and the status is not -1.
 * The presenter answers through showCouponList, which hands the new list to the adapter, and
 * through hideLoading, which stops the refresh animation.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelrirel.base.base.BaseLazyLoadFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.di.component.DaggerCouponTypeComponent;
import com.pelrirel.trioedu.mvp.contract.CouponTypeContract;
import com.pelrirel.trioedu.mvp.presenter.CouponTypePresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.CouponListAdapter;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponTypeFragment extends BaseLazyLoadFragment<CouponTypePresenter> implements CouponTypeContract.View, OnRefreshListener{


    /**
     * Key used by both newInstance and initData, so a change must be made in both places at once.
     */
    public static final String COUPON_TYPE = "coupon_type";

    @BindView(R.id.rv_coupon)
    RecyclerView mRvCoupon;
    @BindView(R.id.srf_coupon)
    SmartRefreshLayout mSrfCoupon;

    /**
     * Stays 0 when the fragment has no arguments bundle, and becomes -1 when the bundle lacks the
     * key; lazyLoadData skips the request for -1.
     */
    private int couponStatus;

    private CouponListAdapter couponListAdapter;
    /**
     * The empty list the adapter starts with; later lists from showCouponList go straight to the
     * adapter and bypass this field.
     */
    private List<CouponItemBean> couponItemBeanList;
    /**
     * Saved here so that initRv and the adapter have a context to inflate and lay out with.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
    /**
     * Keeping the status in the arguments bundle rather than a field lets it survive when the
     * system recreates the fragment.
     */
    public static CouponTypeFragment newInstance(int couponStatus) {
        Bundle args = new Bundle();
        args.putInt(COUPON_TYPE, couponStatus);
        CouponTypeFragment fragment = new CouponTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects it, which sets
        // mPresenter through CouponTypeFragment_MembersInjector.
        DaggerCouponTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_coupon_type, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle != null){
            couponStatus = bundle.getInt(COUPON_TYPE,-1);
        }
        // The status must be read before initRv, because the adapter takes couponStatus when it is
        // constructed.
        mSrfCoupon.setOnRefreshListener(this);
        initRv();

    }

    private void initRv(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        mRvCoupon.setLayoutManager(layoutManager);
        couponItemBeanList = new ArrayList<>();
        couponListAdapter = new CouponListAdapter(mContext,couponItemBeanList,couponStatus);
        mRvCoupon.setAdapter(couponListAdapter);
        // Inflated with no parent, so the layout params on the empty layout's root are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_coupon_type_list,null);
        couponListAdapter.setEmptyView(view);
    }

    @Override
    public void lazyLoadData() {
        // mPresenter can be null before injection, and -1 means no status was given, so either
        // case sends no request.
        if(mPresenter != null && couponStatus != -1)
            mPresenter.getCouponList(couponStatus);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh repeats the same request; the refresh indicator is stopped later in
        // hideLoading.
        lazyLoadData();//重新加载优惠券列表
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // mSrfCoupon is null once the view binding has been unbound, so a late response must not
        // touch it.
        if(mSrfCoupon != null)
            mSrfCoupon.finishRefresh();

    }

    @Override
    public void showCouponList(List<CouponItemBean> couponItemBeanList) {
        couponListAdapter.setNewData(couponItemBeanList);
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
    public void setData(@Nullable Object data) {

    }


}
