/*
 * Looks up the player view in a TxVideoPlayActivity's layout and stores it in mSuperPlayerView.
 * The constructor fails if that view is missing or of another type. unbind clears the field once,
 * and a second call throws. No listeners are bound.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class TxVideoPlayActivity_ViewBinding implements Unbinder {
  private TxVideoPlayActivity target;

  @UiThread
  public TxVideoPlayActivity_ViewBinding(TxVideoPlayActivity target) {
    // The window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxVideoPlayActivity_ViewBinding(TxVideoPlayActivity target, View source) {
    this.target = target;

    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperPlayerView = null;
  }
}
