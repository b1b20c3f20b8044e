/*
 * Connects CourseIntroFragment's eleven @BindView fields to the views under an inflated layout and
 * clears them again in unbind. Each lookup casts to the field's type and throws, quoting the field
 * description, when its id is not found under source. Unlike the comment-writing binding, no click
 * listener is installed here, so unbind only has to null the fields.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.view.roundView.RoundTextView;

public class CourseIntroFragment_ViewBinding implements Unbinder {
  private CourseIntroFragment target;

  @UiThread
  public CourseIntroFragment_ViewBinding(CourseIntroFragment target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all eleven ids for the binding to
    // succeed.
    target.mTvCourseIntroTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_intro_title, "field 'mTvCourseIntroTitle'", TextView.class);
    target.mTvCourseIntroPersons = Utils.findRequiredViewAsType(source, R.id.tv_course_intro_persons, "field 'mTvCourseIntroPersons'", TextView.class);
    target.mTvCourseIntroCount = Utils.findRequiredViewAsType(source, R.id.tv_course_intro_count, "field 'mTvCourseIntroCount'", TextView.class);
    target.mTvCourseIntroCondition = Utils.findRequiredViewAsType(source, R.id.tv_course_intro_condition, "field 'mTvCourseIntroCondition'", TextView.class);
    target.mRtCourseIntroStatus = Utils.findRequiredViewAsType(source, R.id.rt_course_intro_status, "field 'mRtCourseIntroStatus'", RoundTextView.class);
    target.mIvCourseIntroMes = Utils.findRequiredViewAsType(source, R.id.iv_course_intro_mes, "field 'mIvCourseIntroMes'", ImageView.class);
    target.mTvCourseIntroTeacher = Utils.findRequiredViewAsType(source, R.id.tv_course_intro_teacher, "field 'mTvCourseIntroTeacher'", TextView.class);
    target.mRvCourseIntroTeacherList = Utils.findRequiredViewAsType(source, R.id.rv_course_intro_teacher_list, "field 'mRvCourseIntroTeacherList'", RecyclerView.class);
    target.mNsvCourseIntroScroll = Utils.findRequiredViewAsType(source, R.id.nsv_course_intro_scroll, "field 'mNsvCourseIntroScroll'", NestedScrollView.class);
    target.mTvCourseIntroOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_intro_original_price, "field 'mTvCourseIntroOriginalPrice'", TextView.class);
    target.mTvCourseIntroRealRice = Utils.findRequiredViewAsType(source, R.id.tv_course_intro_real_rice, "field 'mTvCourseIntroRealRice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroFragment target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after target is cleared drops the fragment's references to the destroyed
    // view tree.
    target.mTvCourseIntroTitle = null;
    target.mTvCourseIntroPersons = null;
    target.mTvCourseIntroCount = null;
    target.mTvCourseIntroCondition = null;
    target.mRtCourseIntroStatus = null;
    target.mIvCourseIntroMes = null;
    target.mTvCourseIntroTeacher = null;
    target.mRvCourseIntroTeacherList = null;
    target.mNsvCourseIntroScroll = null;
    target.mTvCourseIntroOriginalPrice = null;
    target.mTvCourseIntroRealRice = null;
  }
}
