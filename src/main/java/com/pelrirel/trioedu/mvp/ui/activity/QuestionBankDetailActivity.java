/*
 * Hosts a tabbed question-bank screen in which a ViewPager holds six fragment pages and a
 * SlidingTabLayout shows their titles. Dagger supplies the presenter, ButterKnife binds the views,
 * and initData builds the pages from one title array and one fragment list that must stay
 * index-aligned. initData dereferences vp and tabLayout, so the bindings must exist before it
 * runs. showMessage and launchActivity are the contract's View callbacks: one shows a short toast,
 * the other hands an intent to ArchitectUtils.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerQuestionBankDetailComponent;
import com.pelrirel.trioedu.mvp.contract.QuestionBankDetailContract;
import com.pelrirel.trioedu.mvp.presenter.QuestionBankDetailPresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.AnswerStatisticsFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.CAChapterExercisesFragment;

import java.util.ArrayList;

public class QuestionBankDetailActivity extends BaseActivity<QuestionBankDetailPresenter> implements QuestionBankDetailContract.View {


    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide AppComponent plus this activity as the
        // contract View, then injects the presenter field.
        DaggerQuestionBankDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question_bank_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter and the tab strip both receive this array, so its order must match
        // mFragments entry for entry.
        String[] title = new String[]{"答题统计", "历年真题", "考前模拟", "章节练习", "智能练习", "每日一练"};
        // The same product code is given to every AnswerStatisticsFragment page.
        String productCode="3";

        // AnswerStatisticsFragment fills the pages at index 0, 2 and 5, and
        // CAChapterExercisesFragment fills 1, 3 and 4, always with the same argument.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(AnswerStatisticsFragment.newInstance(productCode));
        mFragments.add(CAChapterExercisesFragment.newInstance("yearsoftruth"));
        mFragments.add(AnswerStatisticsFragment.newInstance(productCode));
        mFragments.add(CAChapterExercisesFragment.newInstance("yearsoftruth"));
        mFragments.add(CAChapterExercisesFragment.newInstance("yearsoftruth"));
        mFragments.add(AnswerStatisticsFragment.newInstance(productCode));

        // Both the fragments and the titles go to the adapter, which builds each page from the
        // list.
        AdapterViewPager mAdapter = new AdapterViewPager(getSupportFragmentManager(), mFragments, title);
        vp.setAdapter(mAdapter);
        // The tab strip is attached after the adapter is set, and it gets the same titles so each
        // label sits over its page.
        tabLayout.setViewPager(vp, title);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is built.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent instead of passing it on.
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's view tree once the base onCreate has
        // run.
        ButterKnife.bind(this);
    }
}
