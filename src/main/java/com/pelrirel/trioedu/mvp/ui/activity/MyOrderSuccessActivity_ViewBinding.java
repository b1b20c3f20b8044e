/*
 * Binds MyOrderSuccessActivity's title, right-hand button and payment text views. Taps on four
 * views, including that right-hand button, go to one onViewClicked that receives the tapped view.
 * The views that have listeners are kept in fields here, so unbind can detach them after it clears
 * the activity's fields; unbind may run only once.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

/**
 * Binds the fields tvTitle, btnRight, tvPaytype, tvRealPrice; taps on btn_myorder_success_backmain,
 * btn_myorder_success_vieworder, iv_common_back, tv_common_right go to onViewClicked. A missing id
 * or a wrong view type throws during binding.
 */
public class MyOrderSuccessActivity_ViewBinding implements Unbinder {
  private MyOrderSuccessActivity target;

  /**
   * The same view object as target.btnRight, held separately so its listener can still be removed
   * after that field is cleared.
   */
  private View view_tv_common_right;
  private View view_btn_myorder_success_backmain;
  private View view_iv_common_back;
  private View view_btn_myorder_success_vieworder;

  @UiThread
  public MyOrderSuccessActivity_ViewBinding(MyOrderSuccessActivity target) {
    // Binds against the decor view, which holds the layout only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderSuccessActivity_ViewBinding(final MyOrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the btnRight field and the click listener. Its description names
    // both, so a missing view reports which bindings needed it. castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.tv_common_right, "field 'btnRight'", TextView.class);
    view_tv_common_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_myorder_success_paytype, "field 'tvPaytype'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_myorder_success_realprice, "field 'tvRealPrice'", TextView.class);
    // The back-to-main button, the view-order button and the back arrow only need clicks, so they
    // are found without a type check.
    view = Utils.findRequiredView(source, R.id.btn_myorder_success_backmain, "method 'onViewClicked'");
    view_btn_myorder_success_backmain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    view_iv_common_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_myorder_success_vieworder, "method 'onViewClicked'");
    view_btn_myorder_success_vieworder = view;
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
    MyOrderSuccessActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnRight = null;
    target.tvPaytype = null;
    target.tvRealPrice = null;

    // The listeners are detached after the fields are cleared. They reach the activity through the
    // constructor's final parameter, so removing them is what cuts them off.
    view_tv_common_right.setOnClickListener(null);
    view_tv_common_right = null;
    view_btn_myorder_success_backmain.setOnClickListener(null);
    view_btn_myorder_success_backmain = null;
    view_iv_common_back.setOnClickListener(null);
    view_iv_common_back = null;
    view_btn_myorder_success_vieworder.setOnClickListener(null);
    view_btn_myorder_success_vieworder = null;
  }
}
