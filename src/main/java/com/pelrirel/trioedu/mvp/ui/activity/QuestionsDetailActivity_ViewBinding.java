/*
 * Finds the activity's views under a root view and assigns them to its fields, then routes clicks
 * on the back icon to onViewClicked. unbind clears those fields and removes the listener again.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrirel.trioedu.R;

public class QuestionsDetailActivity_ViewBinding implements Unbinder {
  private QuestionsDetailActivity target;

  private View ivCommonBackView;

  @UiThread
  public QuestionsDetailActivity_ViewBinding(QuestionsDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsDetailActivity_ViewBinding(final QuestionsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    // Kept in ivCommonBackView as well, so unbind can detach the click listener after the
    // activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // A debouncing listener drops rapid repeat taps, so a burst of taps calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.stbStudyTab = Utils.findRequiredViewAsType(source, R.id.stb_study_tab, "field 'stbStudyTab'", SlidingTabLayout.class);
    target.vpStudyPager = Utils.findRequiredViewAsType(source, R.id.vp_study_pager, "field 'vpStudyPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsDetailActivity target = this.target;
    // Because target is nulled right after this check, a second call to unbind throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonTitle = null;
    target.ivCommonBack = null;
    target.stbStudyTab = null;
    target.vpStudyPager = null;

    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
