/*
 * Connects SinglePhotoActivity to its layout. The picture view is bound to its field, and both it
 * and the surrounding frame get a listener that calls onViewClicked. Both listener views are kept
 * so that unbind, which may run once, can null the field and remove the two listeners.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

/**
 * Binds the field mIvSinglePhoto; taps on fl_single_photo, iv_single_photo go to onViewClicked. A
 * missing id or a wrong view type throws during binding.
 */
public class SinglePhotoActivity_ViewBinding implements Unbinder {
  private SinglePhotoActivity target;

  private View view_iv_single_photo;
  private View view_fl_single_photo;

  @UiThread
  public SinglePhotoActivity_ViewBinding(SinglePhotoActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinglePhotoActivity_ViewBinding(final SinglePhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_single_photo, "field 'mIvSinglePhoto' and method 'onViewClicked'");
    target.mIvSinglePhoto = Utils.castView(view, R.id.iv_single_photo, "field 'mIvSinglePhoto'", ImageView.class);
    view_iv_single_photo = view;
    // Both listeners call the same no-argument method, so the activity cannot tell whether the
    // picture or the frame was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The frame has no field; only this slot holds it, so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.fl_single_photo, "method 'onViewClicked'");
    view_fl_single_photo = view;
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
    SinglePhotoActivity target = this.target;
    // A second unbind throws here instead of failing on the already cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSinglePhoto = null;

    view_iv_single_photo.setOnClickListener(null);
    view_iv_single_photo = null;
    view_fl_single_photo.setOnClickListener(null);
    view_fl_single_photo = null;
  }
}
