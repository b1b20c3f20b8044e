/*
 * Binds CourseDetailActivity's layout views to its fields with Butter Knife and routes clicks on
 * the back icon, the chat row and the action text to the activity's single onViewClicked handler.
 * The constructor looks up every view by id and fails if one is missing or of the wrong type. It
 * keeps the three clickable views so that unbind can detach their listeners. unbind may run only
 * once; it clears the activity's fields and drops all view references.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.util.EnhanceTabLayout;
import com.pelrirel.view.NoScrollViewPager;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  private View ivCommonBackView;

  private View rlCourseDetailChatView;

  private View tvCourseDetailDoView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Without an explicit source view, lookups start from the window's decor view, so the
    // activity's content must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // findRequiredView throws with the quoted description when the id is absent. castView then
    // checks the type separately, so the raw View can also be kept for removing its listener
    // later.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'mIvCommonBack' and method 'onViewClicked'");
    target.mIvCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // The clicked view is passed through, which is the only way the shared onViewClicked handler
    // can tell the three sources apart; the debouncing listener drops a click that arrives while
    // an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCommonRight = Utils.findRequiredViewAsType(source, R.id.iv_common_right, "field 'mIvCommonRight'", ImageView.class);
    target.mIvCourseDetailBanner = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_banner, "field 'mIvCourseDetailBanner'", ImageView.class);
    target.mTLCourseDetailTab = Utils.findRequiredViewAsType(source, R.id.tl_course_detail_tab, "field 'mTLCourseDetailTab'", EnhanceTabLayout.class);
    target.mVpCourseDetailPager = Utils.findRequiredViewAsType(source, R.id.vp_course_detail_pager, "field 'mVpCourseDetailPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_course_detail_chat, "field 'mRlCourseDetailChat' and method 'onViewClicked'");
    target.mRlCourseDetailChat = Utils.castView(view, R.id.rl_course_detail_chat, "field 'mRlCourseDetailChat'", LinearLayout.class);
    rlCourseDetailChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCourseDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_bottom, "field 'mLlCourseDetailBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_course_detail_do, "field 'mTvCourseDetailDo' and method 'onViewClicked'");
    target.mTvCourseDetailDo = Utils.castView(view, R.id.tv_course_detail_do, "field 'mTvCourseDetailDo'", TextView.class);
    tvCourseDetailDoView = view;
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
    CourseDetailActivity target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvCommonBack = null;
    target.mIvCommonRight = null;
    target.mIvCourseDetailBanner = null;
    target.mTLCourseDetailTab = null;
    target.mVpCourseDetailPager = null;
    target.mRlCourseDetailChat = null;
    target.mLlCourseDetailBottom = null;
    target.mTvCourseDetailDo = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which in turn
    // reference the activity.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    rlCourseDetailChatView.setOnClickListener(null);
    rlCourseDetailChatView = null;
    tvCourseDetailDoView.setOnClickListener(null);
    tvCourseDetailDoView = null;
  }
}
