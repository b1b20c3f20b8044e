/*
 * Connects a MyFragment to its layout and later disconnects it. The constructor fills seven view
 * fields and puts one click listener on each of eighteen views, all calling onViewClicked with the
 * tapped view. Matching tv_ and iv_ ids each get their own listener. Every clickable view is also
 * kept in a view_ field of this binding, which unbind uses to take the listeners off before
 * dropping its references.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.view.roundImg.RoundedImageView;

/**
 * Binds the fields mTvCommonTitle, mIvCommonBack, mTvMyName, mIvMyArrow, mIvMyHead, mTvLoginOut,
 * tvMyMessageCount; taps on iv_my_about_arrow, iv_my_arrow, iv_my_cache, iv_my_coupon_arrow,
 * iv_my_head, iv_my_message_arrow, iv_my_order, iv_my_service_arrow, iv_my_study, tv_loginOut,
 * tv_my_about, tv_my_cache, tv_my_coupon, tv_my_message, tv_my_name, tv_my_order, tv_my_service,
 * tv_my_study go to onViewClicked. A missing id or a wrong view type throws during binding.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means unbind already ran.
   */
  private MyFragment target;

  /**
   * There are eighteen references, one per clickable view, including the fourteen that have no
   * field on the fragment. Without them unbind could not reach those views to remove their
   * listeners.
   */
  private View view_tv_my_name;
  private View view_iv_my_arrow;
  private View view_iv_my_head;
  private View view_tv_loginOut;
  private View view_tv_my_message;
  private View view_iv_my_message_arrow;
  private View view_tv_my_study;
  private View view_iv_my_study;
  private View view_tv_my_cache;
  private View view_iv_my_cache;
  private View view_tv_my_about;
  private View view_iv_my_about_arrow;
  private View view_tv_my_service;
  private View view_iv_my_service_arrow;
  private View view_tv_my_order;
  private View view_iv_my_order;
  private View view_tv_my_coupon;
  private View view_iv_my_coupon_arrow;

  /**
   * Must run on the main thread, since it looks up views and sets listeners on them. Lookups go in
   * a fixed order. If one throws, fields assigned before it stay set on the fragment, and because
   * the constructor never returns there is no binding to unbind them.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Field-only views are found and cast in one step. No reference is kept here because they
    // carry no listener.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mIvCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
    // For views that are both a field and a tap target, the view is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_my_name, "field 'mTvMyName' and method 'onViewClicked'");
    target.mTvMyName = Utils.castView(view, R.id.tv_my_name, "field 'mTvMyName'", TextView.class);
    view_tv_my_name = view;
    // The anonymous listener captures target, so the view reaches the fragment until unbind clears
    // it. DebouncingOnClickListener ignores taps on any debounced view until its re-enable post
    // runs on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_arrow, "field 'mIvMyArrow' and method 'onViewClicked'");
    target.mIvMyArrow = Utils.castView(view, R.id.iv_my_arrow, "field 'mIvMyArrow'", ImageView.class);
    view_iv_my_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_head, "field 'mIvMyHead' and method 'onViewClicked'");
    // castView checks the view against RoundedImageView, so a plain ImageView under this id would
    // throw.
    target.mIvMyHead = Utils.castView(view, R.id.iv_my_head, "field 'mIvMyHead'", RoundedImageView.class);
    view_iv_my_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginOut, "field 'mTvLoginOut' and method 'onViewClicked'");
    target.mTvLoginOut = Utils.castView(view, R.id.tv_loginOut, "field 'mTvLoginOut'", TextView.class);
    view_tv_loginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message count label is bound as a field only, with no listener.
    target.tvMyMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_my_message_count, "field 'tvMyMessageCount'", TextView.class);
    // From here on the views are only tap targets. findRequiredView's result is never cast, so any
    // View type under these ids is accepted.
    view = Utils.findRequiredView(source, R.id.tv_my_message, "method 'onViewClicked'");
    view_tv_my_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow gets its own listener rather than sharing the label's, and onViewClicked receives
    // whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.iv_my_message_arrow, "method 'onViewClicked'");
    view_iv_my_message_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_study, "method 'onViewClicked'");
    view_tv_my_study = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_study, "method 'onViewClicked'");
    view_iv_my_study = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_cache, "method 'onViewClicked'");
    view_tv_my_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_cache, "method 'onViewClicked'");
    view_iv_my_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_about, "method 'onViewClicked'");
    view_tv_my_about = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_about_arrow, "method 'onViewClicked'");
    view_iv_my_about_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_service, "method 'onViewClicked'");
    view_tv_my_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_service_arrow, "method 'onViewClicked'");
    view_iv_my_service_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    view_tv_my_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_order, "method 'onViewClicked'");
    view_iv_my_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_coupon, "method 'onViewClicked'");
    view_tv_my_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_coupon_arrow, "method 'onViewClicked'");
    view_iv_my_coupon_arrow = view;
    // This is the last binding step; once it returns, all seven fields and eighteen listeners are
    // in place.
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
    MyFragment target = this.target;
    // Without this check a second call would fail with a NullPointerException on the already
    // nulled view_ fields; it fails with a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call sees the binding as spent.
    this.target = null;

    // Only the seven fragment fields are nulled; the fourteen click-only views never had fragment
    // fields.
    target.mTvCommonTitle = null;
    target.mIvCommonBack = null;
    target.mTvMyName = null;
    target.mIvMyArrow = null;
    target.mIvMyHead = null;
    target.mTvLoginOut = null;
    target.tvMyMessageCount = null;

    // Removing each listener drops the anonymous object that captured the fragment, so the views
    // no longer hold it through their listeners.
    view_tv_my_name.setOnClickListener(null);
    view_tv_my_name = null;
    view_iv_my_arrow.setOnClickListener(null);
    view_iv_my_arrow = null;
    view_iv_my_head.setOnClickListener(null);
    view_iv_my_head = null;
    view_tv_loginOut.setOnClickListener(null);
    view_tv_loginOut = null;
    view_tv_my_message.setOnClickListener(null);
    view_tv_my_message = null;
    view_iv_my_message_arrow.setOnClickListener(null);
    view_iv_my_message_arrow = null;
    view_tv_my_study.setOnClickListener(null);
    view_tv_my_study = null;
    view_iv_my_study.setOnClickListener(null);
    view_iv_my_study = null;
    view_tv_my_cache.setOnClickListener(null);
    view_tv_my_cache = null;
    view_iv_my_cache.setOnClickListener(null);
    view_iv_my_cache = null;
    view_tv_my_about.setOnClickListener(null);
    view_tv_my_about = null;
    view_iv_my_about_arrow.setOnClickListener(null);
    view_iv_my_about_arrow = null;
    view_tv_my_service.setOnClickListener(null);
    view_tv_my_service = null;
    view_iv_my_service_arrow.setOnClickListener(null);
    view_iv_my_service_arrow = null;
    view_tv_my_order.setOnClickListener(null);
    view_tv_my_order = null;
    view_iv_my_order.setOnClickListener(null);
    view_iv_my_order = null;
    view_tv_my_coupon.setOnClickListener(null);
    view_tv_my_coupon = null;
    // Every view_ field ends null, so this binding keeps no views either.
    view_iv_my_coupon_arrow.setOnClickListener(null);
    view_iv_my_coupon_arrow = null;
  }
}
