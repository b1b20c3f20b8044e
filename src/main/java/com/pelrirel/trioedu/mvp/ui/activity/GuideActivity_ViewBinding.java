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
import com.pelrirel.view.roundView.RoundTextView;

/**
 * Binds the fields mTvGuideSkip, mVpGuide, mTvGuideEnter; taps on tv_guide_enter, tv_guide_skip go
 * to onViewClicked. A missing id or a wrong view type throws during binding.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view_tv_guide_skip;
  private View view_tv_guide_enter;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_guide_skip, "field 'mTvGuideSkip' and method 'onViewClicked'");
    target.mTvGuideSkip = Utils.castView(view, R.id.tv_guide_skip, "field 'mTvGuideSkip'", TextView.class);
    view_tv_guide_skip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_guide_enter, "field 'mTvGuideEnter' and method 'onViewClicked'");
    target.mTvGuideEnter = Utils.castView(view, R.id.tv_guide_enter, "field 'mTvGuideEnter'", RoundTextView.class);
    view_tv_guide_enter = view;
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
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGuideSkip = null;
    target.mVpGuide = null;
    target.mTvGuideEnter = null;

    view_tv_guide_skip.setOnClickListener(null);
    view_tv_guide_skip = null;
    view_tv_guide_enter.setOnClickListener(null);
    view_tv_guide_enter = null;
  }
}
