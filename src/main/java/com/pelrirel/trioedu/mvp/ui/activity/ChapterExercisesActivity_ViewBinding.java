/*
 * ButterKnife binder for ChapterExercisesActivity. It finds the exercise screen's views by id
 * under a root view and assigns 34 activity fields. Nine tappable views are all routed to the
 * single onViewClicked method, which has to distinguish them by view id. Each of those nine views
 * is also kept in a private field of this binder so that unbind can detach its listener. unbind
 * nulls every field the constructor assigned, then clears the listeners, and it can succeed only
 * once.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

public class ChapterExercisesActivity_ViewBinding implements Unbinder {
  private ChapterExercisesActivity target;

  /**
   * Holds the tappable views for unbind. The back icon is among them even though the activity has
   * no field for it.
   */
  private View tvCommonRightView;

  private View ivAnswerStopTimeView;

  private View tvAnswerLastTopicView;

  private View tvAnswerNextTopicView;

  private View topViewView;

  private View tvLookAnswerView;

  private View ivMoveoutView;

  private View tvMoveoutView;

  private View ivCommonBackView;

  @UiThread
  public ChapterExercisesActivity_ViewBinding(ChapterExercisesActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterExercisesActivity_ViewBinding(final ChapterExercisesActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup fails immediately when the id is missing or the view has another type.
    // A layout without any one of these ids therefore fails while binding.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // The right-hand title text is bound both as a field and as a click source, from one lookup.
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'mTvCommonRight' and method 'onViewClicked'");
    target.mTvCommonRight = Utils.castView(view, R.id.tv_common_right, "field 'mTvCommonRight'", TextView.class);
    tvCommonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The stop-time image is both a field and a tap target, passed to the same shared handler.
    view = Utils.findRequiredView(source, R.id.iv_answer_stopTime, "field 'mIvAnswerStopTime' and method 'onViewClicked'");
    target.mIvAnswerStopTime = Utils.castView(view, R.id.iv_answer_stopTime, "field 'mIvAnswerStopTime'", ImageView.class);
    ivAnswerStopTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLine2 is cast to TextView, so the answer_line2 view must be a TextView.
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.answer_line2, "field 'mLine2'", TextView.class);
    // Each of the eight time text views has its own field. There is no array, so the activity
    // reaches each one by name.
    target.mTvAnswerTime1 = Utils.findRequiredViewAsType(source, R.id.tv_answer_time1, "field 'mTvAnswerTime1'", TextView.class);
    target.mTvAnswerTime2 = Utils.findRequiredViewAsType(source, R.id.tv_answer_time2, "field 'mTvAnswerTime2'", TextView.class);
    target.mTvAnswerTime3 = Utils.findRequiredViewAsType(source, R.id.tv_answer_time3, "field 'mTvAnswerTime3'", TextView.class);
    target.mTvAnswerTime4 = Utils.findRequiredViewAsType(source, R.id.tv_answer_time4, "field 'mTvAnswerTime4'", TextView.class);
    target.mTvAnswerTime5 = Utils.findRequiredViewAsType(source, R.id.tv_answer_time5, "field 'mTvAnswerTime5'", TextView.class);
    target.mTvAnswerTime6 = Utils.findRequiredViewAsType(source, R.id.tv_answer_time6, "field 'mTvAnswerTime6'", TextView.class);
    target.mTvAnswerTime7 = Utils.findRequiredViewAsType(source, R.id.tv_answer_time7, "field 'mTvAnswerTime7'", TextView.class);
    target.mTvAnswerTime8 = Utils.findRequiredViewAsType(source, R.id.tv_answer_time8, "field 'mTvAnswerTime8'", TextView.class);
    // The scroll container is cast to NestedScrollView, so the layout must use exactly that class
    // or a subclass.
    target.mScrollAnswerLayout = Utils.findRequiredViewAsType(source, R.id.scroll_answer_layout, "field 'mScrollAnswerLayout'", NestedScrollView.class);
    // These layouts are bound as plain View with no cast, so any view type at these ids is
    // accepted.
    target.mAnswerChoseLayout = Utils.findRequiredView(source, R.id.answer_chose_layout, "field 'mAnswerChoseLayout'");
    target.mAnswerCaseLayout = Utils.findRequiredView(source, R.id.answer_case_layout, "field 'mAnswerCaseLayout'");
    target.mTvAnswerMultipleChose = Utils.findRequiredViewAsType(source, R.id.tv_answer_multiple_chose, "field 'mTvAnswerMultipleChose'", TextView.class);
    target.mTvAnswerChoseTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_chose_title, "field 'mTvAnswerChoseTitle'", TextView.class);
    // The option lists are RecyclerViews. Adapters for them are not set here.
    target.mRvAnswerChoseOption = Utils.findRequiredViewAsType(source, R.id.rv_answer_chose_option, "field 'mRvAnswerChoseOption'", RecyclerView.class);
    target.mAnswerChoseLineBottom = Utils.findRequiredView(source, R.id.answer_chose_line_bottom, "field 'mAnswerChoseLineBottom'");
    target.mTvAnswerCaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_case_title, "field 'mTvAnswerCaseTitle'", TextView.class);
    target.mRvAnswerCaseOption = Utils.findRequiredViewAsType(source, R.id.rv_answer_case_option, "field 'mRvAnswerCaseOption'", RecyclerView.class);
    // The previous and next topic buttons each get their own debouncing listener. Both end up in
    // onViewClicked, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_answer_last_topic, "field 'mTvAnswerLastTopic' and method 'onViewClicked'");
    target.mTvAnswerLastTopic = Utils.castView(view, R.id.tv_answer_last_topic, "field 'mTvAnswerLastTopic'", TextView.class);
    tvAnswerLastTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_next_topic, "field 'mTvAnswerNextTopic' and method 'onViewClicked'");
    target.mTvAnswerNextTopic = Utils.castView(view, R.id.tv_answer_next_topic, "field 'mTvAnswerNextTopic'", TextView.class);
    tvAnswerNextTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top view is stored as a plain View and still receives clicks, so any view type is
    // accepted here.
    view = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView' and method 'onViewClicked'");
    target.mTopView = view;
    topViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The answer_check view is bound as a plain View and gets no click listener.
    target.mAnswerCheckLayout = Utils.findRequiredView(source, R.id.answer_check, "field 'mAnswerCheckLayout'");
    // The look-answer text is both a field and a tap target.
    view = Utils.findRequiredView(source, R.id.tv_lookAnswer, "field 'mTvLookAnswer' and method 'onViewClicked'");
    target.mTvLookAnswer = Utils.castView(view, R.id.tv_lookAnswer, "field 'mTvLookAnswer'", TextView.class);
    tvLookAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect icon and text are bound only as fields. Neither gets a click listener here.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // The move-out image and move-out text are separate tap targets with separate listeners.
    // onViewClicked sees two different ids, so its handling of either one depends on how it
    // switches on them.
    view = Utils.findRequiredView(source, R.id.iv_moveout, "field 'mIvMoveOut' and method 'onViewClicked'");
    target.mIvMoveOut = Utils.castView(view, R.id.iv_moveout, "field 'mIvMoveOut'", ImageView.class);
    ivMoveoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moveout, "field 'mTvMoveOut' and method 'onViewClicked'");
    target.mTvMoveOut = Utils.castView(view, R.id.tv_moveout, "field 'mTvMoveOut'", TextView.class);
    tvMoveoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The analysis layout must be a ConstraintLayout, because of the typed cast.
    target.mClAnalysisLayout = Utils.findRequiredViewAsType(source, R.id.cl_answer_analysis_layout, "field 'mClAnalysisLayout'", ConstraintLayout.class);
    target.mRvLookAnswer = Utils.findRequiredViewAsType(source, R.id.rv_look_answer, "field 'mRvLookAnswer'", RecyclerView.class);
    // The progress bar and its text are bound as plain fields. Any progress values are set by the
    // activity.
    target.mPbExercise = Utils.findRequiredViewAsType(source, R.id.pb_exercise_done, "field 'mPbExercise'", ProgressBar.class);
    target.mTvPbExercise = Utils.findRequiredViewAsType(source, R.id.tv_exercise_pb, "field 'mTvPbExercise'", TextView.class);
    // The back icon is looked up only to receive clicks, so it is kept solely in ivCommonBackView.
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
    ChapterExercisesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else means a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    // Fields are cleared in the order they were bound. Activity code running after unbind would
    // find these views null.
    target.mTvCommonTitle = null;
    target.mTvCommonRight = null;
    target.mIvAnswerStopTime = null;
    target.mLine2 = null;
    target.mTvAnswerTime1 = null;
    target.mTvAnswerTime2 = null;
    target.mTvAnswerTime3 = null;
    target.mTvAnswerTime4 = null;
    target.mTvAnswerTime5 = null;
    target.mTvAnswerTime6 = null;
    target.mTvAnswerTime7 = null;
    target.mTvAnswerTime8 = null;
    target.mScrollAnswerLayout = null;
    target.mAnswerChoseLayout = null;
    target.mAnswerCaseLayout = null;
    target.mTvAnswerMultipleChose = null;
    target.mTvAnswerChoseTitle = null;
    target.mRvAnswerChoseOption = null;
    target.mAnswerChoseLineBottom = null;
    target.mTvAnswerCaseTitle = null;
    target.mRvAnswerCaseOption = null;
    target.mTvAnswerLastTopic = null;
    target.mTvAnswerNextTopic = null;
    target.mTopView = null;
    target.mAnswerCheckLayout = null;
    target.mTvLookAnswer = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.mIvMoveOut = null;
    target.mTvMoveOut = null;
    target.mClAnalysisLayout = null;
    target.mRvLookAnswer = null;
    target.mPbExercise = null;
    target.mTvPbExercise = null;

    // Removing each of the nine listeners releases the anonymous handlers that hold the activity,
    // and then the stored views are dropped.
    tvCommonRightView.setOnClickListener(null);
    tvCommonRightView = null;
    ivAnswerStopTimeView.setOnClickListener(null);
    ivAnswerStopTimeView = null;
    tvAnswerLastTopicView.setOnClickListener(null);
    tvAnswerLastTopicView = null;
    tvAnswerNextTopicView.setOnClickListener(null);
    tvAnswerNextTopicView = null;
    topViewView.setOnClickListener(null);
    topViewView = null;
    tvLookAnswerView.setOnClickListener(null);
    tvLookAnswerView = null;
    ivMoveoutView.setOnClickListener(null);
    ivMoveoutView = null;
    tvMoveoutView.setOnClickListener(null);
    tvMoveoutView = null;
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
