/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes
 * back-icon clicks to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. unbind nulls every bound field and detaches the click listener, and it can run only
 * once per binding.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.util.EnhanceTabLayout;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View ivCommonBackView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // The whole window is searched, so the bound views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type; the quoted text names the field in the
    // error raised when it fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
    target.tlTablayout = Utils.findRequiredViewAsType(source, R.id.tl_messagecenter_tablayout, "field 'tlTablayout'", EnhanceTabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_messagecenter_viewpager, "field 'vpViewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    ivCommonBackView = view;
    // The debouncing listener forwards the click to the activity's switch on the view id.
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
    MessageCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tlTablayout = null;
    target.vpViewpager = null;

    // The listener is detached so the view no longer calls back into the activity.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
