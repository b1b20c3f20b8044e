/*
 * Shows a coupon screen with three tabs, each paired with a CouponTypeFragment created with index
 * 0, 1 or 2. initData adds the tab labels, fills the fragment list, gives both to an
 * AdapterViewPager and links the pager to the tab layout in both directions. The presenter is
 * injected in setupActivityComponent; the loading hooks are empty, and messages and navigation go
 * through ToastUtils and ArchitectUtils.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerCouponComponent;
import com.pelrirel.trioedu.mvp.contract.CouponContract;
import com.pelrirel.trioedu.mvp.presenter.CouponPresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.CouponTypeFragment;
import com.pelrirel.trioedu.util.EnhanceTabLayout;
import com.telrero.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description： coupon
 */
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.iv_common_right)
    ImageView mIvCommonRight;
    @BindView(R.id.tv_common_right)
    TextView mTvCommonRight;
    @BindView(R.id.tl_coupon_title_tab)
    EnhanceTabLayout mTlCouponTitleTab;
    @BindView(R.id.vp_coupon)
    ViewPager mVpCoupon;

    /**
     * Tab labels in display order; position i here must match CouponTypeFragment.newInstance(i),
     * because the adapter pairs both lists by index.
     */
    private String[] tabStr = new String[]{"可使用", "已使用", "已过期"};

    /**
     * Built once in initData from fragmentList and tabStr, so both must be filled before the
     * adapter is created.
     */
    private AdapterViewPager mMyPagerAdapter;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.coupon));

        // Adds one tab per label, so the tab count follows tabStr.length (three here).
        for (int i = 0; i < tabStr.length; i++) {
            mTlCouponTitleTab.addTab(tabStr[i]);
        }

        // The int argument is the pager position, 0 to 2, matching the label at the same index in
        // tabStr.
        fragmentList.add(CouponTypeFragment.newInstance(0));
        fragmentList.add(CouponTypeFragment.newInstance(1));
        fragmentList.add(CouponTypeFragment.newInstance(2));

        mMyPagerAdapter = new AdapterViewPager(getSupportFragmentManager(), fragmentList, tabStr);
        mVpCoupon.setAdapter(mMyPagerAdapter);

        // A limit of 2 on a three-page pager keeps every fragment alive on either side of the
        // current page, so switching tabs never recreates a fragment.
        mVpCoupon.setOffscreenPageLimit(2);
        // Pager swipes move the selected tab; the setupWithViewPager call below makes tab taps
        // move the pager.
        mVpCoupon.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlCouponTitleTab.getTabLayout()));

        mTlCouponTitleTab.setupWithViewPager(mVpCoupon);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    /**
     * Bound to the shared back icon; closing the activity is its only effect.
     */
    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        this.finish();
    }
}
