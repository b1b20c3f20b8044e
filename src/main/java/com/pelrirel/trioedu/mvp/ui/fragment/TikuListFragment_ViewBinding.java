/*
 * A ButterKnife binding that assigns the fragment's list and refresh layout from the inflated root
 * view, and sets both fields back to null on unbind.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TikuListFragment_ViewBinding implements Unbinder {
  private TikuListFragment target;

  @UiThread
  public TikuListFragment_ViewBinding(TikuListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, so a layout change fails at bind time.
    target.rvItemBank = Utils.findRequiredViewAsType(source, R.id.rv_item_bank, "field 'rvItemBank'", RecyclerView.class);
    target.srlItemBank = Utils.findRequiredViewAsType(source, R.id.srl_item_bank, "field 'srlItemBank'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuListFragment target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are why the fragment checks srlItemBank before use.
    target.rvItemBank = null;
    target.srlItemBank = null;
  }
}
