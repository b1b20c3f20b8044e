/*
 * Connects StudyAnswerFragment to its layout: the constructor looks up each bound view by id in
 * the source view, stores it in the fragment's field, and routes clicks on the two tab texts, the
 * two tab indicators and the go button to onViewClicked. unbind undoes this by clearing the
 * fragment's fields and removing those five click listeners. The constructor is marked @UiThread
 * and must run with a source view that holds every id, and unbind may be called only once per
 * binding.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyAnswerFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private StudyAnswerFragment target;

    /**
     * The five clickable views are kept here as well, so unbind can remove their listeners after
     * the fragment's fields are nulled.
     */
    private View tvExercisesView;
    private View viewExercisesView;
    private View tvMockExamView;
    private View viewMockExamView;
    private View tvGoToClassView;

    @UiThread
    public StudyAnswerFragment_ViewBinding(final StudyAnswerFragment target, View source) {
        this.target = target;

        target.mTvInConstruction = Utils.findRequiredViewAsType(source, R.id.tv_in_construction, "field 'mTvInConstruction'", TextView.class);
        target.llNodata = Utils.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
        target.flExercises = Utils.findRequiredViewAsType(source, R.id.fl_exercises, "field 'flExercises'", FrameLayout.class);
        // One local is reused for every clickable view before it is stored in its own field.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_exercises, "field 'tvExercises' and method 'onViewClicked'");
        target.tvExercises = Utils.castView(view, R.id.tv_exercises, "field 'tvExercises'", TextView.class);
        this.tvExercisesView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps; doClick then passes the
        // clicked view, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_exercises, "field 'viewExercises' and method 'onViewClicked'");
        // Stored without a cast because the field is a plain View.
        target.viewExercises = view;
        this.viewExercisesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mock_exam, "field 'tvMockExam' and method 'onViewClicked'");
        target.tvMockExam = Utils.castView(view, R.id.tv_mock_exam, "field 'tvMockExam'", TextView.class);
        this.tvMockExamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_mock_exam, "field 'viewMockExam' and method 'onViewClicked'");
        target.viewMockExam = view;
        this.viewMockExamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and refresh layout get no click handler, only their fields.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chapter, "field 'mRecyclerView'", RecyclerView.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSrlList'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_go_class, "field 'tvGoToClass' and method 'onViewClicked'");
        target.tvGoToClass = Utils.castView(view, R.id.tv_go_class, "field 'tvGoToClass'", TextView.class);
        this.tvGoToClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivInConstruction = Utils.findRequiredViewAsType(source, R.id.iv_in_construction, "field 'ivInConstruction'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyAnswerFragment target = this.target;
        // A second call fails here instead of working on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvInConstruction = null;
        target.llNodata = null;
        target.flExercises = null;
        target.tvExercises = null;
        target.viewExercises = null;
        target.tvMockExam = null;
        target.viewMockExam = null;
        target.mRecyclerView = null;
        target.mSrlList = null;
        target.tvGoToClass = null;
        target.ivInConstruction = null;

        // Removing the listeners drops the anonymous listeners, each of which holds a reference to
        // the fragment.
        this.tvExercisesView.setOnClickListener(null);
        this.tvExercisesView = null;
        this.viewExercisesView.setOnClickListener(null);
        this.viewExercisesView = null;
        this.tvMockExamView.setOnClickListener(null);
        this.tvMockExamView = null;
        this.viewMockExamView.setOnClickListener(null);
        this.viewMockExamView = null;
        this.tvGoToClassView.setOnClickListener(null);
        this.tvGoToClassView = null;
    }
}
