/*
 * Connects MainActivity's layout to its fields and its tab clicks. The constructor looks up eight
 * views and stores them on the activity. It then gives each of the five tab containers a listener
 * that passes the tapped view to onViewClicked. The containers are also kept here, so unbind can
 * detach their listeners and drop every field reference, after which the binding cannot be reused.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.view.NoScrollViewPager;

/**
 * Binds the fields mIvMainTabFind, mIvMainTabInformation, mIvMainTabAnswer, mIvMainTabQa,
 * mIvMainTabMy, mTvMainMessageCount, mNvpFragmentContent, mClTabBottom; taps on rl_main_tab_answer,
 * rl_main_tab_find, rl_main_tab_information, rl_main_tab_my, rl_main_tab_qa go to onViewClicked. A
 * missing id or a wrong view type throws during binding.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private MainActivity target;

  /**
   * Held only so unbind can remove the listener, since the activity has no field for the tab
   * containers.
   */
  private View view_rl_main_tab_find;
  private View view_rl_main_tab_information;
  private View view_rl_main_tab_answer;
  private View view_rl_main_tab_qa;
  private View view_rl_main_tab_my;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so it finds the views only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is absent or the
    // view is not an ImageView.
    target.mIvMainTabFind = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_find, "field 'mIvMainTabFind'", ImageView.class);
    target.mIvMainTabInformation = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_information, "field 'mIvMainTabInformation'", ImageView.class);
    target.mIvMainTabAnswer = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_answer, "field 'mIvMainTabAnswer'", ImageView.class);
    target.mIvMainTabQa = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_qa, "field 'mIvMainTabQa'", ImageView.class);
    target.mIvMainTabMy = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_my, "field 'mIvMainTabMy'", ImageView.class);
    target.mTvMainMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_main_message_count, "field 'mTvMainMessageCount'", TextView.class);
    target.mNvpFragmentContent = Utils.findRequiredViewAsType(source, R.id.nvp_fragment_content, "field 'mNvpFragmentContent'", NoScrollViewPager.class);
    target.mClTabBottom = Utils.findRequiredViewAsType(source, R.id.cl_tab_bottom, "field 'mClTabBottom'", ConstraintLayout.class);
    // Each tab container is looked up by its own id, but all five listeners call the same
    // onViewClicked with the tapped view, so the activity has to tell the tabs apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.rl_main_tab_find, "method 'onViewClicked'");
    view_rl_main_tab_find = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has finished with
    // the previous debounced tap, even when that tap was on a different tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_tab_information, "method 'onViewClicked'");
    view_rl_main_tab_information = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_tab_answer, "method 'onViewClicked'");
    view_rl_main_tab_answer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_tab_qa, "method 'onViewClicked'");
    view_rl_main_tab_qa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_tab_my, "method 'onViewClicked'");
    view_rl_main_tab_my = view;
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
    MainActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any later use of them in the activity fails with a
    // NullPointerException rather than acting on a stale view.
    target.mIvMainTabFind = null;
    target.mIvMainTabInformation = null;
    target.mIvMainTabAnswer = null;
    target.mIvMainTabQa = null;
    target.mIvMainTabMy = null;
    target.mTvMainMessageCount = null;
    target.mNvpFragmentContent = null;
    target.mClTabBottom = null;

    // The listeners hold the activity through the constructor's final parameter, not through the
    // target field, so they must be removed here to stop taps from reaching onViewClicked.
    view_rl_main_tab_find.setOnClickListener(null);
    view_rl_main_tab_find = null;
    view_rl_main_tab_information.setOnClickListener(null);
    view_rl_main_tab_information = null;
    view_rl_main_tab_answer.setOnClickListener(null);
    view_rl_main_tab_answer = null;
    view_rl_main_tab_qa.setOnClickListener(null);
    view_rl_main_tab_qa = null;
    view_rl_main_tab_my.setOnClickListener(null);
    view_rl_main_tab_my = null;
  }
}
