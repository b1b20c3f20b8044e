/*
 * Binds the order-detail activity's layout views to its fields and sends their clicks to its
 * onViewClicked method, using ButterKnife. The constructor looks up each required view by id under
 * the given root and fails if a view is missing or has the wrong type. It then attaches debouncing
 * listeners to six clickable views and keeps those views in fields so unbind can detach them
 * later. unbind clears the activity's view fields and the listeners, and it may run only once per
 * binding.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private MyOrderDetailActivity target;

  /**
   * Holds a clickable view so unbind can remove its listener after the activity's own view fields
   * are cleared, and likewise for the five fields below.
   */
  private View view2131296364;

  private View view2131297000;

  private View view2131297235;

  private View view2131296952;

  private View view2131297094;

  private View view2131297097;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, cast where a field keeps it,
    // stored for unbind, and given a listener.
    View view;
    // Throws, quoting the field description, when the id is absent under source or the view is not
    // an instance of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
    target.tvHourOne = Utils.findRequiredViewAsType(source, R.id.tv_myorder_detail_hourone, "field 'tvHourOne'", TextView.class);
    target.tvHourTwo = Utils.findRequiredViewAsType(source, R.id.tv_myorder_detail_hourtwo, "field 'tvHourTwo'", TextView.class);
    target.tvMinuteOne = Utils.findRequiredViewAsType(source, R.id.tv_myorder_detail_minuteone, "field 'tvMinuteOne'", TextView.class);
    target.tvMinuteTwo = Utils.findRequiredViewAsType(source, R.id.tv_myorder_detail_minutetwo, "field 'tvMinuteTwo'", TextView.class);
    target.imgProject = Utils.findRequiredViewAsType(source, R.id.myorder_detail_imgProject, "field 'imgProject'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.myorder_detail_tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.myorder_detail_tvProjectNum, "field 'tvProjectNum'", TextView.class);
    target.tvProjectPrice = Utils.findRequiredViewAsType(source, R.id.myorder_detail_tvProjectPrice, "field 'tvProjectPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_myOrder_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvDiasountPrice = Utils.findRequiredViewAsType(source, R.id.tv_myOrder_discount_price, "field 'mTvDiasountPrice'", TextView.class);
    target.mTvDetailPrice = Utils.findRequiredViewAsType(source, R.id.myorder_detail_tvPrice, "field 'mTvDetailPrice'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.myorder_detail_tvRealPrice, "field 'tvRealPrice'", TextView.class);
    target.imgChooseAlipay = Utils.findRequiredViewAsType(source, R.id.img_myorder_detail_choosealipay, "field 'imgChooseAlipay'", TextView.class);
    target.imgChooseWeChat = Utils.findRequiredViewAsType(source, R.id.img_myorder_detail_choosewechat, "field 'imgChooseWeChat'", TextView.class);
    // The description names both the field and the method, so a missing-view error points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btn_myorder_detail_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_myorder_detail_submit, "field 'btnSubmit'", TextView.class);
    view2131296364 = view;
    // A debouncing listener drops further clicks until the main thread has re-enabled it, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, and the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myOrder_look_coupon, "field 'mLookCoupon' and method 'onViewClicked'");
    target.mLookCoupon = Utils.castView(view, R.id.iv_myOrder_look_coupon, "field 'mLookCoupon'", ImageView.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myorder_detail_coupon, "field 'mDetailCoupon' and method 'onViewClicked'");
    target.mDetailCoupon = Utils.castView(view, R.id.myorder_detail_coupon, "field 'mDetailCoupon'", TextView.class);
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, Alipay and WeChat views are only click targets, so no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_myorder_detail_alipay, "method 'onViewClicked'");
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_myorder_detail_wechat, "method 'onViewClicked'");
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling target first makes a repeated unbind throw instead of working on
    // state that has already been cleared.
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHourOne = null;
    target.tvHourTwo = null;
    target.tvMinuteOne = null;
    target.tvMinuteTwo = null;
    target.imgProject = null;
    target.tvProjectName = null;
    target.tvProjectNum = null;
    target.tvProjectPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvDiasountPrice = null;
    target.mTvDetailPrice = null;
    target.tvRealPrice = null;
    target.imgChooseAlipay = null;
    target.imgChooseWeChat = null;
    target.btnSubmit = null;
    target.mLookCoupon = null;
    target.mDetailCoupon = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which
    // would otherwise last as long as the views do.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
  }
}
