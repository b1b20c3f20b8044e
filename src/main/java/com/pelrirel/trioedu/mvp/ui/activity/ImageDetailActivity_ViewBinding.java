/*
 * Connects ImageDetailActivity to its layout: the constructor looks up the views, stores one on
 * the activity and wires the click, and unbind later undoes both. The binding keeps the activity
 * and the back view until unbind, which may run only once.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.sysaza.zqsignlibrary.widget.photoview.PhotoView;

/**
 * Binds the field mIvImage; taps on tv_back go to onViewClicked. A missing id or a wrong view type
 * throws during binding.
 */
public class ImageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null here is how unbind knows the bindings are already cleared.
   */
  private ImageDetailActivity target;

  private View view_tv_back;

  @UiThread
  public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDetailActivity_ViewBinding(final ImageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view_tv_back = view;
    // ButterKnife's debouncing listener ignores further taps on debounced views until its posted
    // re-enable runs, so one quick double tap calls onViewClicked once.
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
    ImageDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view_tv_back.setOnClickListener(null);
    view_tv_back = null;
  }
}
