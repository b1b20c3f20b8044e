/*
 * Shows the purchase-success screen. initView supplies the layout id. initData fills in the
 * payment type and amount from the launching Intent, sets up the title bar with a visible finish
 * button, and posts three events through EventBusManager. setupActivityComponent injects the
 * presenter through Dagger. Every handled click closes this screen, and two of them then open the
 * main screen or the order list.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.di.component.DaggerMyOrderSuccessComponent;
import com.pelrirel.trioedu.mvp.contract.MyOrderSuccessContract;
import com.pelrirel.trioedu.mvp.presenter.MyOrderSuccessPresenter;
import com.telrero.utils.IntentUtils;

/**
 * <pre>
 *     desc  : 购买成功页面
 * </pre>
 */
public class MyOrderSuccessActivity extends BaseActivity<MyOrderSuccessPresenter> implements MyOrderSuccessContract.View {

    @BindView(R.id.tv_common_title)
    TextView tvTitle;
    @BindView(R.id.tv_common_right)
    TextView btnRight;
    @BindView(R.id.tv_myorder_success_paytype)
    TextView tvPaytype;
    @BindView(R.id.tv_myorder_success_realprice)
    TextView tvRealPrice;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into the base activity's presenter field.
        DaggerMyOrderSuccessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // These keys must match what the launching screen puts in the Intent. For example, a
        // pay_realprice of 99.00 is displayed as ¥99.00.
        String payTypeStr = getIntent().getStringExtra("pay_type");
        String realPriceStr = getIntent().getStringExtra("pay_realprice");
        tvPaytype.setText(payTypeStr);
        tvRealPrice.setText("¥" + realPriceStr);

        tvTitle.setText(getString(R.string.myorder_title_str));
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(getString(R.string.myorder_complete_str));
        // Converts the dimension resources to whole pixels (the cast truncates) and applies them
        // as left and right padding only, leaving top and bottom at zero.
        btnRight.setPadding((int) getResources().getDimension(R.dimen.dp_5), 0, (int) getResources().getDimension(R.dimen.dp_15), 0);

        //发送事件刷新页面
        EventBusManager.getInstance().post(new EventBean(103, null));
        // The three events are posted in the order 103, 105, 104, each with a null payload.
        EventBusManager.getInstance().post(new EventBean(105, null));
        EventBusManager.getInstance().post(new EventBean(104, null));

    }

    /**
     * This screen shows no loading state, so this method and hideLoading do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is built.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the Intent through ArchitectUtils rather than through this activity's own
        // startActivity.
        ArchitectUtils.startActivity(intent);
    }

    @OnClick({R.id.tv_common_right, R.id.btn_myorder_success_backmain, R.id.iv_common_back, R.id.btn_myorder_success_vieworder})
    public void onViewClicked(View view) {
        // Only the four ids listed in @OnClick are routed here, and an id outside the cases leaves
        // the switch with no action.
        switch (view.getId()) {
            case R.id.tv_common_right:
                finish();
                break;
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.btn_myorder_success_backmain:
                finish();
                // finish runs first, yet the next screen still opens, because finish only
                // schedules this activity's teardown.
                IntentUtils.goNextActivity(this, MainActivity.class, null, false);
                break;
            case R.id.btn_myorder_success_vieworder:
                finish();
                IntentUtils.goNextActivity(this, MyOrderActivity.class, null, false);
                break;
        }
    }

}
