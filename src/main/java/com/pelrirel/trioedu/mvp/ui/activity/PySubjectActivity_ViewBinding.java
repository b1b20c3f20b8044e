/*
 * Binds PySubjectActivity's back button, title, divider, content text, list and refresh layout,
 * and makes a back-button tap call the no-argument onViewClicked. unbind clears all of it and
 * throws if it is called again.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fields ivCommonBack, tvCommonTitle, mLine, tvContent, rv, smfSmartLayout; taps on
 * iv_common_back go to onViewClicked. A missing id or a wrong view type throws during binding.
 */
public class PySubjectActivity_ViewBinding implements Unbinder {
  private PySubjectActivity target;

  /**
   * The same object as target.ivCommonBack, kept so unbind can still remove the listener after
   * that field is cleared.
   */
  private View view_iv_common_back;

  @UiThread
  public PySubjectActivity_ViewBinding(PySubjectActivity target) {
    // The decor view contains the layout only after setContentView, so this must be called after
    // that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PySubjectActivity_ViewBinding(final PySubjectActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener; the description names both, so a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view_iv_common_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    // mLine is bound as a plain View, so the cast check accepts any view type for this id.
    target.mLine = Utils.findRequiredViewAsType(source, R.id.line, "field 'mLine'", View.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smfSmartLayout = Utils.findRequiredViewAsType(source, R.id.smf_smart_layout, "field 'smfSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PySubjectActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonTitle = null;
    target.mLine = null;
    target.tvContent = null;
    target.rv = null;
    target.smfSmartLayout = null;

    // The listener still holds the activity through the constructor parameter, so it is removed
    // here.
    view_iv_common_back.setOnClickListener(null);
    view_iv_common_back = null;
  }
}
