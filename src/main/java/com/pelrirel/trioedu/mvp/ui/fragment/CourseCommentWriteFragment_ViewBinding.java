/*
 * Connects CourseCommentWriteFragment's @BindView fields to the views of an inflated layout and
 * sends publish-button taps to onViewClicked. The constructor looks up each id under source and
 * casts the view to the field's type. findRequiredView and findRequiredViewAsType throw when an id
 * is missing, quoting the given field description in the error. unbind reverses the work: it nulls
 * every field, detaches the click listener and may succeed only once per binding.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.view.roundImg.RoundedImageView;

public class CourseCommentWriteFragment_ViewBinding implements Unbinder {
  private CourseCommentWriteFragment target;

  /**
   * Keeps the publish button so that unbind can remove its click listener.
   */
  private View view2131296359;

  @UiThread
  public CourseCommentWriteFragment_ViewBinding(final CourseCommentWriteFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRivCourseCommentWritePic = Utils.findRequiredViewAsType(source, R.id.riv_course_comment_write_pic, "field 'mRivCourseCommentWritePic'", RoundedImageView.class);
    target.mTvCourseCommentWriteName = Utils.findRequiredViewAsType(source, R.id.tv_course_comment_write_name, "field 'mTvCourseCommentWriteName'", TextView.class);
    target.mTvCourseCommentWriteCount = Utils.findRequiredViewAsType(source, R.id.tv_course_comment_write_count, "field 'mTvCourseCommentWriteCount'", TextView.class);
    target.mEtCourseCommentWriteComment = Utils.findRequiredViewAsType(source, R.id.et_course_comment_write_comment, "field 'mEtCourseCommentWriteComment'", EditText.class);
    target.mRbCourseCommentWriteRating = Utils.findRequiredViewAsType(source, R.id.rb_course_comment_write_rating, "field 'mRbCourseCommentWriteRating'", RatingBar.class);
    target.mTvCourseCommentWriteTime = Utils.findRequiredViewAsType(source, R.id.tv_course_comment_write_time, "field 'mTvCourseCommentWriteTime'", TextView.class);
    // Looked up without a cast first, so the same view can be stored in the field and also get the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_course_comment_write_pub, "field 'mBtnCourseCommentWritePub' and method 'onViewClicked'");
    target.mBtnCourseCommentWritePub = Utils.castView(view, R.id.btn_course_comment_write_pub, "field 'mBtnCourseCommentWritePub'", TextView.class);
    view2131296359 = view;
    // DebouncingOnClickListener ignores taps that come too soon after one it accepted, so a quick
    // double tap reaches onViewClicked once.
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
    CourseCommentWriteFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRivCourseCommentWritePic = null;
    target.mTvCourseCommentWriteName = null;
    target.mTvCourseCommentWriteCount = null;
    target.mEtCourseCommentWriteComment = null;
    target.mRbCourseCommentWriteRating = null;
    target.mTvCourseCommentWriteTime = null;
    target.mBtnCourseCommentWritePub = null;

    // Removing the listener stops the button from keeping a reference to the fragment through the
    // anonymous class.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
