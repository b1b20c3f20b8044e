/*
 * Connects FavoritesActivity's fields to views in its layout and wires the back button to
 * onViewClicked. unbind clears those links again. Each view lookup is required, so a missing id or
 * a wrong view class fails while the binding is being built. The back view is kept here so unbind
 * can detach its listener.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavoritesActivity_ViewBinding implements Unbinder {
  private FavoritesActivity target;

  private View ivCommonBack;

  @UiThread
  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    // Looks up the views from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoritesActivity_ViewBinding(final FavoritesActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_favorites, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartlayout_favorites, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_go_class, "field 'tvNoData'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNoData'", RelativeLayout.class);
    target.ivInConstruction = Utils.findRequiredViewAsType(source, R.id.iv_in_construction, "field 'ivInConstruction'", ImageView.class);
    // The back view gets a listener only; the activity has no field for it, so this class keeps
    // its own reference.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    ivCommonBack = view;
    // The debouncing listener drops repeat clicks that arrive too close together before it calls
    // onViewClicked.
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
    FavoritesActivity target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvNoData = null;
    target.rlNoData = null;
    target.ivInConstruction = null;

    // Detaches the back listener so it no longer refers to the activity.
    ivCommonBack.setOnClickListener(null);
    ivCommonBack = null;
  }
}
