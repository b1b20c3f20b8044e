/*
 * Connects a SmartExerciseActivity's fields to views in its layout, wires the back arrow to
 * onViewClicked, and undoes both on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument form searches any root it is given. Every lookup is required,
 * so a missing view or one of the wrong type makes the constructor throw. unbind clears the fields
 * and the click listener and may run only once.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartExerciseActivity_ViewBinding implements Unbinder {
  private SmartExerciseActivity target;

  private View view7f0900d0;

  @UiThread
  public SmartExerciseActivity_ViewBinding(SmartExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartExerciseActivity_ViewBinding(final SmartExerciseActivity target, View source) {
    this.target = target;

    View view;
    target.mRvSmartList = Utils.findRequiredViewAsType(source, R.id.rv_smart_list, "field 'mRvSmartList'", RecyclerView.class);
    target.mSmfSmartLayout = Utils.findRequiredViewAsType(source, R.id.smf_smart_layout, "field 'mSmfSmartLayout'", SmartRefreshLayout.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // The view is kept so that unbind can later detach the listener from this same view.
    view7f0900d0 = view;
    // The debouncing listener lets rapid repeat taps reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on to the activity's handler.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartExerciseActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSmartList = null;
    target.mSmfSmartLayout = null;
    target.tvCommonTitle = null;
    target.ivCommonBack = null;

    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
  }
}
