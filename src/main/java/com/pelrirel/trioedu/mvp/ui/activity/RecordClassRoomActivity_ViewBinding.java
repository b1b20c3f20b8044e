/*
 * ButterKnife binding for RecordClassRoomActivity. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it. It also attaches debouncing click listeners
 * that route the back and right icons to onViewClicked. unbind nulls those fields, detaches both
 * listeners and refuses to run twice.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class RecordClassRoomActivity_ViewBinding implements Unbinder {
  private RecordClassRoomActivity target;

  private View ivCommonRightView;
  private View ivCommonBackView;

  @UiThread
  public RecordClassRoomActivity_ViewBinding(RecordClassRoomActivity target) {
    // Uses the window's decor view as the root to search, so views anywhere in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordClassRoomActivity_ViewBinding(final RecordClassRoomActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // The right icon is both a bound field and a click target, so it is looked up once, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_common_right, "field 'mIvCommonRight' and method 'onViewClicked'");
    target.mIvCommonRight = Utils.castView(view, R.id.iv_common_right, "field 'mIvCommonRight'", ImageView.class);
    ivCommonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.mTlRecordClassTab = Utils.findRequiredViewAsType(source, R.id.tl_record_class_tab, "field 'mTlRecordClassTab'", TabLayout.class);
    target.mVpRecordClassPager = Utils.findRequiredViewAsType(source, R.id.vp_record_class_pager, "field 'mVpRecordClassPager'", ViewPager.class);
    target.mClTitleLayout = Utils.findRequiredViewAsType(source, R.id.cl_title_layout, "field 'mClTitleLayout'", ConstraintLayout.class);
    // The back icon is bound only for its click, so it gets no activity field, only the
    // ivCommonBackView reference used by unbind.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    ivCommonBackView = view;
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
    RecordClassRoomActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvCommonRight = null;
    target.mSuperPlayerView = null;
    target.mTlRecordClassTab = null;
    target.mVpRecordClassPager = null;
    target.mClTitleLayout = null;

    // Listeners are removed so the views no longer hold the activity through the click callbacks.
    ivCommonRightView.setOnClickListener(null);
    ivCommonRightView = null;
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
