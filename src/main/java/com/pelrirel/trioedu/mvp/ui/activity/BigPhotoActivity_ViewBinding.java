package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

/**
 * Binds the fields mVpBigPhoto, mTvBigPhotoIndex. A missing id or a wrong view type throws during
 * binding.
 */
public class BigPhotoActivity_ViewBinding implements Unbinder {
  private BigPhotoActivity target;

  @UiThread
  public BigPhotoActivity_ViewBinding(BigPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPhotoActivity_ViewBinding(final BigPhotoActivity target, View source) {
    this.target = target;

    target.mVpBigPhoto = Utils.findRequiredViewAsType(source, R.id.vp_big_photo, "field 'mVpBigPhoto'", ViewPager.class);
    target.mTvBigPhotoIndex = Utils.findRequiredViewAsType(source, R.id.tv_big_photo_index, "field 'mTvBigPhotoIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpBigPhoto = null;
    target.mTvBigPhotoIndex = null;
  }
}
