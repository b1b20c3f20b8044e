/*
 * Shows a fixed text of five coupon rules in a single TextView; nothing here calls the presenter.
 * setupFragmentComponent builds the Dagger component and injects it. initView inflates
 * fragment_coupon_use_rule. initData writes the rules into the bound TextView.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerCouponUseRuleComponent;
import com.pelrirel.trioedu.mvp.contract.CouponUseRuleContract;
import com.pelrirel.trioedu.mvp.presenter.CouponUseRulePresenter;

/**
 * The "使用规则" page of the order coupon dialog: the rules AvailableCouponFragment applies when
 * coupons are picked.
 */
public class CouponUseRuleFragment extends BaseFragment<CouponUseRulePresenter> implements CouponUseRuleContract.View {

    /**
     * The same rules as AvailableCouponFragment's isPriceAvailable and getCouponPrice.
     */
    private static final String RULES =
            "1. 优惠券分为满额减、满量减、满量打折三种，每种类型每笔订单只能使用一张。\n"
                    + "2. 不同类型的优惠券可以叠加使用，按选择的先后顺序依次抵扣。\n"
                    + "3. 订单金额（已抵扣前面所选优惠券后的金额）达到优惠券的使用门槛时，该券才可使用。\n"
                    + "4. 满量打折券按折扣计算，结果保留两位小数。\n"
                    + "5. 优惠券仅限在有效期内使用，过期、已使用的优惠券不可再用。";

    /**
     * Set by CouponUseRuleFragment_ViewBinding and set back to null on unbind, so it is usable
     * only while the view is bound.
     */
    @BindView(R.id.tv_coupon_use_rule)
    TextView mTvCouponUseRule;

    /**
     * Takes no arguments and puts nothing in a Bundle, so every instance shows the same page.
     */
    public static CouponUseRuleFragment newInstance() {
        CouponUseRuleFragment fragment = new CouponUseRuleFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // view(this) binds this fragment into the component, so anything built there that needs
        // the contract's View receives this instance. inject then fills the fragment's members.
        DaggerCouponUseRuleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_coupon_use_rule, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The five rules are joined with newline characters, so the TextView shows each on its own
        // line, numbered 1 to 5.
        mTvCouponUseRule.setText(RULES);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any toast is built.
        Preconditions.checkNotNull(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here; otherwise starting it is left to ArchitectUtils rather than
        // this fragment's own context.
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }
}
