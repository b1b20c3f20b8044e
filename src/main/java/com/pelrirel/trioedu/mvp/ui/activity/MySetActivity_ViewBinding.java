/*
 * Wires MySetActivity's settings screen. Seven views are stored on the activity, and fourteen
 * views get a listener that passes the tapped view to the single onViewClicked, which therefore
 * has to branch on the view. Four views are both fields and click targets; each is found once and
 * then cast. Every clickable view is also kept here, because unbind clears the activity's fields
 * first and then needs these references to remove the listeners.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.view.roundImg.RoundedImageView;

/**
 * Binds the fields mIvSetHead, mTvCommonTitle, mTvSetUserName, mTvSetAccountContent,
 * mTvSetWechatState, mIvSetFemale, mIvSetMale; taps on iv_common_back, iv_set_authentication,
 * iv_set_female, iv_set_head, iv_set_male, iv_set_update_pwd, iv_set_userName,
 * tv_set_authentication, tv_set_female, tv_set_male, tv_set_update_pwd, tv_set_wechat,
 * tv_set_wechat_state, tv_set_wechat_tips go to onViewClicked. A missing id or a wrong view type
 * throws during binding.
 */
public class MySetActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value makes unbind throw.
   */
  private MySetActivity target;

  /**
   * Fourteen listener holders, one per clickable view. Four of them point at the same objects as
   * the activity's mIvSetHead, mTvSetWechatState, mIvSetFemale and mIvSetMale.
   */
  private View view_iv_set_head;
  private View view_tv_set_wechat_state;
  private View view_iv_set_female;
  private View view_iv_set_male;
  private View view_iv_common_back;
  private View view_tv_set_authentication;
  private View view_tv_set_female;
  private View view_tv_set_male;
  private View view_iv_set_update_pwd;
  private View view_iv_set_userName;
  private View view_tv_set_update_pwd;
  private View view_iv_set_authentication;
  private View view_tv_set_wechat;
  private View view_tv_set_wechat_tips;

  @UiThread
  public MySetActivity_ViewBinding(MySetActivity target) {
    // Resolves views under the window's decor view, so the content view must already be set, or
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetActivity_ViewBinding(final MySetActivity target, View source) {
    this.target = target;

    View view;
    // The head image is both a field and a click target: findRequiredView locates it once,
    // castView checks that it is a RoundedImageView, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_set_head, "field 'mIvSetHead' and method 'onViewClicked'");
    target.mIvSetHead = Utils.castView(view, R.id.iv_set_head, "field 'mIvSetHead'", RoundedImageView.class);
    view_iv_set_head = view;
    // The listener calls onViewClicked with the view it received, which here is the head image. A
    // tap that arrives while another debounced click is still being handled is dropped before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views used only for display get a typed lookup and no listener.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvSetUserName = Utils.findRequiredViewAsType(source, R.id.tv_set_userName, "field 'mTvSetUserName'", TextView.class);
    target.mTvSetAccountContent = Utils.findRequiredViewAsType(source, R.id.tv_set_account_content, "field 'mTvSetAccountContent'", TextView.class);
    // Follows the same pattern as the head image: one lookup, a TextView check, then the listener.
    view = Utils.findRequiredView(source, R.id.tv_set_wechat_state, "field 'mTvSetWechatState' and method 'onViewClicked'");
    target.mTvSetWechatState = Utils.castView(view, R.id.tv_set_wechat_state, "field 'mTvSetWechatState'", TextView.class);
    view_tv_set_wechat_state = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The female and male choices can be tapped on either the image or the text. The images are
    // also fields, while tv_set_female and tv_set_male further down are click-only, so
    // onViewClicked sees four different views for the two choices.
    view = Utils.findRequiredView(source, R.id.iv_set_female, "field 'mIvSetFemale' and method 'onViewClicked'");
    target.mIvSetFemale = Utils.castView(view, R.id.iv_set_female, "field 'mIvSetFemale'", ImageView.class);
    view_iv_set_female = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_male, "field 'mIvSetMale' and method 'onViewClicked'");
    target.mIvSetMale = Utils.castView(view, R.id.iv_set_male, "field 'mIvSetMale'", ImageView.class);
    view_iv_set_male = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only, so they are found without a type check and
    // kept only in this binding.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    view_iv_common_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_authentication, "method 'onViewClicked'");
    view_tv_set_authentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_female, "method 'onViewClicked'");
    view_tv_set_female = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_male, "method 'onViewClicked'");
    view_tv_set_male = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and the text for updating the password, and likewise the pairs for user name and
    // authentication, all go to the same handler, so onViewClicked can tell them apart only by the
    // view it is given.
    view = Utils.findRequiredView(source, R.id.iv_set_update_pwd, "method 'onViewClicked'");
    view_iv_set_update_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_userName, "method 'onViewClicked'");
    view_iv_set_userName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_update_pwd, "method 'onViewClicked'");
    view_tv_set_update_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_authentication, "method 'onViewClicked'");
    view_iv_set_authentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_set_wechat and tv_set_wechat_tips are click targets alongside tv_set_wechat_state; only
    // the state view is also a field.
    view = Utils.findRequiredView(source, R.id.tv_set_wechat, "method 'onViewClicked'");
    view_tv_set_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_wechat_tips, "method 'onViewClicked'");
    view_tv_set_wechat_tips = view;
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
    MySetActivity target = this.target;
    // Fails fast on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first. The listeners hold the activity through the constructor
    // parameter, so they still have to be detached below.
    target.mIvSetHead = null;
    target.mTvCommonTitle = null;
    target.mTvSetUserName = null;
    target.mTvSetAccountContent = null;
    target.mTvSetWechatState = null;
    target.mIvSetFemale = null;
    target.mIvSetMale = null;

    // Each of the fourteen views loses its listener and this binding's reference, so after unbind
    // the views no longer call into the activity and the binding holds none of them.
    view_iv_set_head.setOnClickListener(null);
    view_iv_set_head = null;
    view_tv_set_wechat_state.setOnClickListener(null);
    view_tv_set_wechat_state = null;
    view_iv_set_female.setOnClickListener(null);
    view_iv_set_female = null;
    view_iv_set_male.setOnClickListener(null);
    view_iv_set_male = null;
    view_iv_common_back.setOnClickListener(null);
    view_iv_common_back = null;
    view_tv_set_authentication.setOnClickListener(null);
    view_tv_set_authentication = null;
    view_tv_set_female.setOnClickListener(null);
    view_tv_set_female = null;
    view_tv_set_male.setOnClickListener(null);
    view_tv_set_male = null;
    view_iv_set_update_pwd.setOnClickListener(null);
    view_iv_set_update_pwd = null;
    view_iv_set_userName.setOnClickListener(null);
    view_iv_set_userName = null;
    view_tv_set_update_pwd.setOnClickListener(null);
    view_tv_set_update_pwd = null;
    view_iv_set_authentication.setOnClickListener(null);
    view_iv_set_authentication = null;
    view_tv_set_wechat.setOnClickListener(null);
    view_tv_set_wechat = null;
    view_tv_set_wechat_tips.setOnClickListener(null);
    view_tv_set_wechat_tips = null;
  }
}
