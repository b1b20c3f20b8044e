/*
 * Binds QuestionsFragment's list and refresh-layout fields to views looked up by id in its root
 * view, and clears them on unbind. A lookup with a missing id or a wrong type throws right away
 * with the field name. A second unbind throws IllegalStateException.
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

public class QuestionsFragment_ViewBinding implements Unbinder {
  private QuestionsFragment target;

  @UiThread
  public QuestionsFragment_ViewBinding(QuestionsFragment target, View source) {
    this.target = target;

    target.rvItemBank = Utils.findRequiredViewAsType(source, R.id.rv_item_bank, "field 'rvItemBank'", RecyclerView.class);
    target.srlItemBank = Utils.findRequiredViewAsType(source, R.id.srl_item_bank, "field 'srlItemBank'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views once the fragment's view is destroyed.
    target.rvItemBank = null;
    target.srlItemBank = null;
  }
}
