/*
 * Binds the ten @BindView fields of QuestionBankExerciseListActivity by resource id and clears
 * them again. The constructor looks up each required view under a root view and assigns it to the
 * field, so the layout must contain all ten ids with matching types. unbind nulls every field and
 * can succeed only once, which stops later use of views from a destroyed screen.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.view.roundView.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionBankExerciseListActivity_ViewBinding implements Unbinder {
  private QuestionBankExerciseListActivity target;

  @UiThread
  public QuestionBankExerciseListActivity_ViewBinding(QuestionBankExerciseListActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBankExerciseListActivity_ViewBinding(QuestionBankExerciseListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, and the quoted field
    // name names the field in that error.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mIvCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
    target.mRvChapterExercise = Utils.findRequiredViewAsType(source, R.id.rv_chapter_exercise, "field 'mRvChapterExercise'", RecyclerView.class);
    target.mSmfExercise = Utils.findRequiredViewAsType(source, R.id.smf_exercise, "field 'mSmfExercise'", SmartRefreshLayout.class);
    target.mTvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'mTvChapterName'", TextView.class);
    target.mTvRecentExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_recent_exercise_time, "field 'mTvRecentExerciseTime'", TextView.class);
    target.ivCommonRight = Utils.findRequiredViewAsType(source, R.id.iv_common_right, "field 'ivCommonRight'", ImageView.class);
    target.tvCommonRight = Utils.findRequiredViewAsType(source, R.id.tv_common_right, "field 'tvCommonRight'", TextView.class);
    target.rlWhiteBg = Utils.findRequiredViewAsType(source, R.id.rl_white_bg, "field 'rlWhiteBg'", RelativeLayout.class);
    // btnContinueExercise is bound as a RoundTextView, so the layout view with this id must be
    // that type.
    target.btnContinueExercise = Utils.findRequiredViewAsType(source, R.id.btn_continue_exercise, "field 'btnContinueExercise'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankExerciseListActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.mTvCommonTitle = null;
    target.mIvCommonBack = null;
    target.mRvChapterExercise = null;
    target.mSmfExercise = null;
    target.mTvChapterName = null;
    target.mTvRecentExerciseTime = null;
    target.ivCommonRight = null;
    target.tvCommonRight = null;
    target.rlWhiteBg = null;
    target.btnContinueExercise = null;
  }
}
