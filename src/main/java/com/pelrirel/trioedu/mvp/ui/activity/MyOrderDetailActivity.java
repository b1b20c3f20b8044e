/*
 * Order checkout screen. It loads one order's details and shows the original, discount and payable
 * prices. The user can choose Alipay or WeChat Pay and pick coupons, while a countdown limits how
 * long the order stays payable. initData reads ids from the Intent and asks the presenter for the
 * order detail and for coupon availability; the presenter answers through the callback methods,
 * which fill the views and start the countdown. Submitting requests a pre-order, whose result
 * either opens the success screen directly or hands off to PayUtil. The display code, the submit
 * path and the Alipay success handler share the isPay flag and the static
 * Constant.ORDER_REALPROCE.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.AdvanceOrderBean;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.MyOrderDetailBean;
import com.pelrirel.trioedu.di.component.DaggerMyOrderDetailComponent;
import com.pelrirel.trioedu.mvp.contract.MyOrderDetailContract;
import com.pelrirel.trioedu.mvp.presenter.MyOrderDetailPresenter;
import com.pelrirel.trioedu.util.Constant;
import com.pelrirel.trioedu.util.ConversionStringUtils;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.trioedu.util.TextViewTimeCountUtil;
import com.pelrirel.trioedu.widget.OrderCouponDialog;
import com.telrero.paylibrary.OnPayResultListener;
import com.telrero.paylibrary.PayUtil;
import com.telrero.paylibrary.wechatpay.WxPayBean;
import com.telrero.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderDetailActivity extends BaseActivity<MyOrderDetailPresenter> implements MyOrderDetailContract.View {
    @BindView(R.id.tv_common_title)
    TextView tvTitle;

    @BindView(R.id.myorder_detail_imgProject)
    ImageView imgProject;
    @BindView(R.id.myorder_detail_tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.myorder_detail_tvProjectNum)
    TextView tvProjectNum;
    @BindView(R.id.myorder_detail_tvProjectPrice)
    TextView tvProjectPrice;
    @BindView(R.id.myorder_detail_tvPrice)
    TextView mTvDetailPrice;
    @BindView(R.id.myorder_detail_tvRealPrice)
    TextView tvRealPrice;
    @BindView(R.id.myorder_detail_coupon)
    TextView mDetailCoupon;

    @BindView(R.id.img_myorder_detail_choosealipay)
    TextView imgChooseAlipay;
    @BindView(R.id.img_myorder_detail_choosewechat)
    TextView imgChooseWeChat;
    @BindView(R.id.btn_myorder_detail_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_myOrder_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_myOrder_discount_price)
    TextView mTvDiasountPrice;
    @BindView(R.id.iv_myOrder_look_coupon)
    ImageView mLookCoupon;

    @BindView(R.id.tv_myorder_detail_hourone)
    TextView tvHourOne;
    @BindView(R.id.tv_myorder_detail_hourtwo)
    TextView tvHourTwo;
    @BindView(R.id.tv_myorder_detail_minuteone)
    TextView tvMinuteOne;
    @BindView(R.id.tv_myorder_detail_minutetwo)
    TextView tvMinuteTwo;

    @Inject
    ImageLoader imageLoader;

    /**
     * Countdown timers keyed by view. Only tvHourOne is ever used as a key, so at most one
     * countdown is created per activity even if setRecLen runs again.
     */
    private HashMap<TextView, TextViewTimeCountUtil> mHashMap = new HashMap<>();

    /**
     * The countdown that was started, kept so onDestroy can cancel it.
     */
    private TextViewTimeCountUtil tcu;

    private PayUtil mPayUtil;
    private int mPayType = 0;//支付类型 0:支付宝 1：微信

    /**
     * Order id taken from the detail response and sent with the pre-order request.
     */
    private int mOrderId;
    private String mRealPrice = "";

    private String commodityId;

    private int isPay = 0;//判断是否可支付 0：未超时 1:已超时
    /**
     * True when the caller passes is_order_list. The price and coupon names from the Intent then
     * replace the values computed on this screen.
     */
    private boolean isOrderList;
    private String couponIds;
    private String couponNames;
    private String orderRealPrice;
    /**
     * Numeric form of mRealPrice. It is the base price for the discount math and is passed to the
     * coupon dialog.
     */
    private double realPrice;
    private double couponPrice;  //订单优惠后的价格

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before any request goes out, so it is ready when a pre-order result arrives.
        mPayUtil = new PayUtil(this);
        tvTitle.setText(getString(R.string.myorder_title_str));

        Intent intent = getIntent();
        commodityId = intent.getStringExtra("company_id");
        String orderId = intent.getStringExtra("orderlist_orderId");
        isOrderList = intent.getBooleanExtra("is_order_list", false);
        couponIds = intent.getStringExtra("bundle_key_coupon_ids");
        couponNames = intent.getStringExtra("bundle_key_coupon_names");
        orderRealPrice = intent.getStringExtra("bundle_key_real_price");
        // A "0" id counts as absent. If both ids are null, empty or "0", the screen stays empty
        // and no request is sent.
        if ("0".equals(commodityId)) {
            commodityId = "";
        }
        if ("0".equals(orderId)) {
            orderId = "";
        }
        if (TextUtils.isEmpty(commodityId) && TextUtils.isEmpty(orderId)) {
            return;
        }
        // Either id may still be empty here. The coupon availability check below uses only the
        // commodity id.
        mPresenter.requestOrderDetail(commodityId, orderId);

        mPresenter.getCourseUse(commodityId);
    }

    @OnClick({R.id.iv_common_back, R.id.li_myorder_detail_alipay, R.id.li_myorder_detail_wechat,
            R.id.btn_myorder_detail_submit, R.id.myorder_detail_coupon, R.id.iv_myOrder_look_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                showExitPayOrderDialog();
                break;
            case R.id.li_myorder_detail_alipay:
                mPayType = 0;
                setImgChoosePayType();
                break;
            case R.id.li_myorder_detail_wechat:
                mPayType = 1;
                setImgChoosePayType();
                break;
            case R.id.btn_myorder_detail_submit:
                // Payment starts only while the countdown has not expired. Once isPay is 1, or
                // when there is no presenter, the user gets the expiry toast and an event of type
                // 103 is posted instead.
                if (isPay == 0 && mPresenter != null) {
                    if (mPayType == 0) {//支付宝支付
                        // couponIds is null when no coupon is chosen. Otherwise it is a
                        // comma-separated list from getCouponPrice or from the Intent.
                        mPresenter.sendRequestYuOrder(mOrderId, "PAY_TYPE_ZFB", couponIds);
                    } else if (mPayType == 1) {//微信支付
                        mPresenter.sendRequestYuOrder(mOrderId, "PAY_TYPE_WX", couponIds);
                    }
                } else {
                    ToastUtils.show(getString(R.string.myorder_end_str));
                    EventBusManager.getInstance().post(new EventBean(103, null));
                }
                break;
            case R.id.myorder_detail_coupon:
            case R.id.iv_myOrder_look_coupon:
                // The dialog receives the price before coupons and reports the chosen coupons,
                // plus the price after them, back to getCouponPrice.
                OrderCouponDialog couponDialog = OrderCouponDialog.newInstance(commodityId, realPrice);
                couponDialog.show(getSupportFragmentManager(), "coupon");
                couponDialog.setCouponSure(this::getCouponPrice);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the coupon dialog's result. Coupon names are joined with line breaks and ids with
     * commas, and substring drops the final separator. The discount shown is realPrice minus the
     * new price, rounded half-up to two places. Example: coupons A (id 5) and B (id 7), realPrice
     * 100.0 and couponPrice 80.5 give names "A\nB", ids "5,7" and a discount of minus 19.5. An
     * empty list resets the label and clears couponIds, so no coupon is sent.
     */
    private void getCouponPrice(List<CouponItemBean> choseCouponList, double couponPrice) {
        if (!choseCouponList.isEmpty()) {
            StringBuffer sb = new StringBuffer();
            StringBuffer sbCouponIds = new StringBuffer();
            for (int i = 0; i < choseCouponList.size(); i++) {
                CouponItemBean itemBean = choseCouponList.get(i);
                sb.append(itemBean.getCouponsName()).append("\n");
                sbCouponIds.append(itemBean.getCouponsId()).append(",");
            }
            couponNames = sb.toString().substring(0, sb.toString().length() - 1);
            mDetailCoupon.setText(couponNames);
            couponIds = sbCouponIds.toString().substring(0, sbCouponIds.toString().length() - 1);
        } else {
            mDetailCoupon.setText("有可用优惠卷");
            couponIds = null;
        }
        double bd = new BigDecimal(realPrice - couponPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        mTvDiasountPrice.setText("-" + getString(R.string.myorder_unit_str) + bd);
        mTvDetailPrice.setText(getString(R.string.myorder_unit_str) + couponPrice);
        tvRealPrice.setText(getString(R.string.myorder_unit_str) + couponPrice);
        // Stored in a static field so the Alipay success handler can pass the amount actually
        // charged to the success screen.
        Constant.ORDER_REALPROCE = String.valueOf(couponPrice);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 设置选择的支付方式
     */
    private void setImgChoosePayType() {
        // Any value other than 0 or 1 leaves both backgrounds unchanged.
        if (mPayType == 0) {
            imgChooseAlipay.setBackgroundResource(R.drawable.login_iv_arguemnt_check);
            imgChooseWeChat.setBackgroundResource(R.drawable.login_iv_arguemnt_uncheck);
        } else if (mPayType == 1) {
            imgChooseAlipay.setBackgroundResource(R.drawable.login_iv_arguemnt_uncheck);
            imgChooseWeChat.setBackgroundResource(R.drawable.login_iv_arguemnt_check);
        }
    }

    /**
     * 阿里支付结果
     */
    private void payAlipayResult(String orderInfo) {
        // On success, MyOrderSuccessActivity opens with whatever price was last stored in
        // Constant.ORDER_REALPROCE. An error and a user cancel both lead to the same failure
        // dialog.
        mPayUtil.aliPay(orderInfo, new OnPayResultListener() {
            @Override
            public void onPaySuccess() {
                Intent mIntent = new Intent(MyOrderDetailActivity.this, MyOrderSuccessActivity.class);
                mIntent.putExtra("pay_type", "支付宝支付");
                mIntent.putExtra("pay_realprice", Constant.ORDER_REALPROCE);
                ArchitectUtils.startActivity(MyOrderDetailActivity.this, mIntent);
            }

            @Override
            public void onPayError(String error) {
                showPayFailDialog();
            }

            @Override
            public void onPayCancel() {
                showPayFailDialog();
            }
        });
    }

    /**
     * 微信支付结果
     */
    private void payWXpayResult(AdvanceOrderBean.WXPerOrder bean) {
        // Copies the prepay fields one for one into the pay library's bean. No result listener is
        // passed here, so this method does not react to the outcome.
        WxPayBean wxBean = new WxPayBean();
        wxBean.setAppid(bean.getAppid_wx());
        wxBean.setPartnerid(bean.getPartnerid());
        wxBean.setPrepayid(bean.getPrepayid());
        wxBean.setNoncestr(bean.getNoncestr());
        wxBean.setTimestamp(bean.getTimestamp());
        wxBean.setPackageValue(bean.getPackage_wx());
        wxBean.setSign(bean.getSign());
        mPayUtil.weChatPay(bean.getAppid_wx(), wxBean);
    }

    /**
     * 退出订单未支付
     */
    private void showExitPayOrderDialog() {
        // After expiry the screen closes at once. Before expiry the dialog decides: its cancel
        // callback closes the screen and posts a type 103 event, while its ok callback does
        // nothing and keeps the user on the order.
        if (isPay == 1) {
            finish();
        } else {
            DialogUtils.showExitPayOrderDialog(this, getString(R.string.order_exitpay_titleStr),
                    getString(R.string.order_exitpay_contentStr),
                    getString(R.string.order_exitpay_cancelStr), getString(R.string.order_exitpay_okStr),
                    new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void clickCancel() {
                            finish();
                            EventBusManager.getInstance().post(new EventBean(103, null));
                        }

                        @Override
                        public void clickOk() {

                        }
                    });
        }
    }

    /**
     * 支付失败弹框
     */
    private void showPayFailDialog() {
        // Uses the same callback rule as the exit dialog: cancel closes the screen and posts type
        // 103, while ok leaves the order open for another try.
        DialogUtils.showPayFailDialog(this, getString(R.string.myorder_fail_str),
                getString(R.string.myorder_fail_hintstr), new DialogUtils.OnClickDialogListener() {
                    @Override
                    public void clickCancel() {
                        finish();
                        EventBusManager.getInstance().post(new EventBean(103, null));
                    }

                    @Override
                    public void clickOk() {

                    }
                });
    }

    /**
     * 设置倒计时
     */
    private void setRecLen(long orderTime, long nowTime) {
        // The order stays payable for 1,800,000 ms (30 minutes) after orderTime. The remaining
        // time is measured against the now value from the detail response, not the device clock.
        // Example: orderTime 1,000,000 and now 1,600,000 leave 1,200,000 ms to count down.
        long orderEndMillis = orderTime + 1800000L;
        String orderEndTime = ConversionStringUtils.getFormatTime("yyyy-MM-dd HH:mm:ss", orderEndMillis);
        String nowTimeStr = ConversionStringUtils.getFormatTime("yyyy-MM-dd HH:mm:ss", nowTime);
        Log.e("时间", orderEndTime + " / " + nowTimeStr);
        long remainingTime = orderEndMillis - nowTime;
        if (remainingTime > 0) {
            TextViewTimeCountUtil util = mHashMap.get(tvHourOne);
            // A countdown already registered under tvHourOne is left running, so a repeated detail
            // response does not start a second timer.
            if (util == null) {
                tcu = new TextViewTimeCountUtil(remainingTime, 1000L, new TextViewTimeCountUtil.OnRemindTimeEndListener() {
                    @Override
                    public void remindTimeEnd(int timeEnd) {
                        // Only an end code of 1 marks the order expired. The submit button is then
                        // greyed and made unclickable, the same state the else branch sets when
                        // time has already run out.
                        if (timeEnd == 1) {
                            isPay = 1;
                            tvHourOne.setText("0");
                            btnSubmit.setBackgroundResource(R.color.color_F7F7F7);
                            btnSubmit.setClickable(false);
                        }
                    }

                    @Override
                    public void onTick(long time) {
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                // View updates are posted back to the UI thread, and they are
                                // skipped once the activity is finishing so no views are touched
                                // during teardown.
                                runOnUiThread(() -> {
                                    if (!(MyOrderDetailActivity.this).isFinishing()) {
                                        String timeStr = ConversionStringUtils.getSecondToDayHourMinutes(time);
                                        if (!TextUtils.isEmpty(timeStr)) {
                                            // The formatted string must have at least four
                                            // colon-separated fields, with the third and fourth at
                                            // least two characters long. Their first two
                                            // characters fill the four digit boxes.
                                            String[] endtime = timeStr.split(":");
                                            tvHourOne.setText(endtime[2].substring(0, 1));
                                            tvHourTwo.setText(endtime[2].substring(1, 2));
                                            tvMinuteOne.setText(endtime[3].substring(0, 1));
                                            tvMinuteTwo.setText(endtime[3].substring(1, 2));
                                        }
                                    }
                                });
                            }
                        }.start();
                    }
                });
                tcu.start();
                mHashMap.put(tvHourOne, tcu);
            }
        } else {
            isPay = 1;
            tvHourOne.setText("0");
            btnSubmit.setBackgroundResource(R.color.color_F7F7F7);
            btnSubmit.setClickable(false);
        }
    }

    /***********************************************************回调区***********************************************************/
    @Override
    public void requestOrderDetailSuccess(MyOrderDetailBean bean) {
        // A null bean leaves the screen unchanged.
        if (bean == null) {
            return;
        }
        tvProjectName.setText(bean.getCommodityName());
        tvProjectNum.setText("x" + 1);
        tvProjectPrice.setText(getString(R.string.myorder_unit_str) + bean.getOriginalPrice());
        mRealPrice = bean.getRealPrice();
        // Until a coupon or the order-list price replaces it, the full real price is what the
        // success screen will show.
        Constant.ORDER_REALPROCE = mRealPrice;
        mTvOriginalPrice.setText(getString(R.string.myorder_unit_str) + mRealPrice);
        mTvDiasountPrice.setText("-" + getString(R.string.myorder_unit_str) + "0.00");
        mTvDetailPrice.setText(getString(R.string.myorder_unit_str) + mRealPrice);
        tvRealPrice.setText(getString(R.string.myorder_unit_str) + mRealPrice);
        mOrderId = bean.getId();
        setRecLen(bean.getOrderTime(), bean.getNow());
        if (!TextUtils.isEmpty(bean.getComCoverUrl()))
            imageLoader.loadImage(this, new ImageConfigImpl.Builder().url(bean.getComCoverUrl()).imageView(imgProject).errorPic(R.drawable.ic_user_default).build());
        // mRealPrice must be numeric text, because the coupon dialog and the discount math rely on
        // this parsed value.
        realPrice = Double.parseDouble(mRealPrice);
        // When the screen is opened from the order list, the price from the Intent wins, and
        // orderRealPrice must then be numeric text. Example: a real price of 99.9 and a bundle
        // price of 89.9 give a discount of 10.0 once the double difference is rounded to two
        // places.
        if (isOrderList) {
            couponPrice = Double.parseDouble(orderRealPrice);
            double bd =new BigDecimal(realPrice - couponPrice).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            mTvDiasountPrice.setText("-" + getString(R.string.myorder_unit_str) + bd);
            mTvDetailPrice.setText(getString(R.string.myorder_unit_str) + couponPrice);
            tvRealPrice.setText(getString(R.string.myorder_unit_str) + couponPrice);
            Constant.ORDER_REALPROCE = String.valueOf(couponPrice);
        }
    }

    /**
     * Builds each BigDecimal from the Double's decimal text, so 10.0 divided by 3.0 at scale 2
     * gives 3.33 with half-up rounding. A negative scale throws IllegalArgumentException, and a
     * zero divisor throws ArithmeticException.
     */
    public static Double div(Double v1, Double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void showCouponOrNot(boolean isCoupon) {
        // The coupon label and its arrow can only be clicked when coupons are available.
        if (isCoupon) {
            mDetailCoupon.setText("有可用优惠卷");
            mDetailCoupon.setClickable(true);
            mLookCoupon.setClickable(true);
        } else {
            mDetailCoupon.setText("暂无可用优惠券");
            mDetailCoupon.setClickable(false);
            mLookCoupon.setClickable(false);
        }
        // For orders opened from the list, the coupon names from the Intent replace the
        // availability text. Whether the label can be clicked still follows isCoupon.
        if (isOrderList && !TextUtils.isEmpty(couponNames)) {
            mDetailCoupon.setText(couponNames);
        }
    }

    @Override
    public void requestOrderDetailFailed(String msg) {
        // A failed detail load closes the screen after the toast.
        ToastUtils.show(msg);
        finish();
    }

    @Override
    public void sendRequestYuOrderSuccess(AdvanceOrderBean bean) {
        if (bean == null) {
            return;
        }
        // When getZero() is "0", no payment SDK is called: the success screen opens directly with
        // price "0" and the chosen method's label. Otherwise the payment data matching mPayType
        // goes to the pay library, and if that data is missing, payment is skipped without a
        // message.
        if (!TextUtils.isEmpty(bean.getZero()) && TextUtils.equals("0", bean.getZero())) {
            Intent mIntent = new Intent(this, MyOrderSuccessActivity.class);
            mIntent.putExtra("pay_type", mPayType == 0 ? "支付宝支付" : "微信支付");
            mIntent.putExtra("pay_realprice", "0");
            ArchitectUtils.startActivity(this, mIntent);
        } else {
            if (mPayType == 0) {//alipay
                if (!TextUtils.isEmpty(bean.getAliPerOrder()))
                    payAlipayResult(bean.getAliPerOrder());
            } else if (mPayType == 1) {//wechat
                if (bean.getWxPerOrder() != null)
                    payWXpayResult(bean.getWxPerOrder());
            }
        }
    }

    @Override
    public void sendRequestYuOrderFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        // Closes the screen on a type 104 event, delivered on the main thread. Other types are
        // ignored.
        if (eventBean != null && eventBean.getType() == 104) {
            finish();
        }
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
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer post UI updates after the activity is gone.
        if (tcu != null) {
            tcu.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same exit check as the title back button. It is
        // consumed, so the default back handling does not also finish the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitPayOrderDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
