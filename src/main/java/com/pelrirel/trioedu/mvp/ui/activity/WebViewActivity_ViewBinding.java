/*
 * Connects WebViewActivity to its layout. The web view, the no-network layout, the title, the
 * right-hand text and the root layout go to their fields. The right-hand text forwards taps with
 * the view to onRetryClick, and the back text calls the no-argument onViewClicked. Only those two
 * views are kept, so that unbind, which may run once, can null the five fields and remove both
 * listeners.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

/**
 * Binds the fields mWebView, mLlNoNetLayout, mTvCommonTitle, mTvCommonRight, mLlRoot; taps on
 * tv_common_back, tv_common_right go to onRetryClick, onViewClicked. A missing id or a wrong view
 * type throws during binding.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View view_tv_common_right;
  private View view_tv_common_back;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches from the window's decor view, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mLlNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net_layout, "field 'mLlNoNetLayout'", LinearLayout.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // tv_common_right is both a field and the retry target, so it is found once, cast, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'mTvCommonRight' and method 'onRetryClick'");
    target.mTvCommonRight = Utils.castView(view, R.id.tv_common_right, "field 'mTvCommonRight'", TextView.class);
    view_tv_common_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick(p0);
      }
    });
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    // The back text has no field; it is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "method 'onViewClicked'");
    view_tv_common_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws here rather than failing on the cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mLlNoNetLayout = null;
    target.mTvCommonTitle = null;
    target.mTvCommonRight = null;
    target.mLlRoot = null;

    view_tv_common_right.setOnClickListener(null);
    view_tv_common_right = null;
    view_tv_common_back.setOnClickListener(null);
    view_tv_common_back = null;
  }
}
