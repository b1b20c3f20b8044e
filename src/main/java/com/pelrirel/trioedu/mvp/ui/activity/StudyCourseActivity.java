/*
 * Shows a two-tab study screen whose pages, a course video list and a question bank, are swiped in
 * a pager and switched by a sliding tab bar. setupActivityComponent builds the component from the
 * app component and this view, then injects the presenter. initData sets the title, the tab labels
 * and the pages, and the back arrow closes the screen.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerStudyCourseComponent;
import com.pelrirel.trioedu.mvp.contract.StudyCourseContract;
import com.pelrirel.trioedu.mvp.presenter.StudyCoursePresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.QuestionsFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.StudyVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class StudyCourseActivity extends BaseActivity<StudyCoursePresenter> implements StudyCourseContract.View {


    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.stb_study_tab)
    SlidingTabLayout mStbStudyTab;
    @BindView(R.id.vp_study_pager)
    ViewPager mVpStudyPager;
    /**
     * These are the tab labels. Index 0 pairs with fragments index 0 and index 1 with fragments
     * index 1, so both arrays must stay in the same order.
     */
    String[] tabStr = new String[2];
    List<Fragment> fragments;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.study_experience));
        tabStr[0] = getResources().getString(R.string.course);
        tabStr[1] = getResources().getString(R.string.question_bank);
        // The order here must match tabStr: the video page comes first under the course label,
        // then the question bank.
        fragments = new ArrayList<>();
        fragments.add(StudyVideoFragment.newInstance());
        fragments.add(QuestionsFragment.newInstance());
        AdapterViewPager mAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments, tabStr);
        mVpStudyPager.setAdapter(mAdapter);
        // The tab bar reads its titles and page count from the pager's adapter, so it must be
        // attached after setAdapter.
        mStbStudyTab.setViewPager(mVpStudyPager);
        // With a limit of 2 and only two pages, both fragments stay alive while the user switches
        // tabs.
        mVpStudyPager.setOffscreenPageLimit(2);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails fast here rather than inside the toast call.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }


    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        // The view binding wires this to the back arrow.
        finish();
    }
}
