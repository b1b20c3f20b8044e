/*
 * Shows one category's questions as swipeable tabs. initData reads the title and category id from
 * the launching Intent, sets the header text and asks the presenter for the type list. The
 * presenter answers through getTypeListOk, which builds two parallel lists: tab titles and
 * fragments. A statistics page comes first, then one list page for each returned type, and the
 * lists are then wired into a pager adapter and the tab strip. The adapter reads both lists at the
 * same position, so they must stay equal in length and order.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.ExamListBean;
import com.pelrirel.trioedu.di.component.DaggerQuestionsDetailComponent;
import com.pelrirel.trioedu.mvp.contract.QuestionsDetailContract;
import com.pelrirel.trioedu.mvp.presenter.QuestionsDetailPresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.AnswerStatisticsFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.TikuListFragment;

import java.util.ArrayList;
import java.util.List;

public class QuestionsDetailActivity extends BaseActivity<QuestionsDetailPresenter> implements QuestionsDetailContract.View, OnTabSelectListener {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.stb_study_tab)
    SlidingTabLayout stbStudyTab;
    @BindView(R.id.vp_study_pager)
    ViewPager vpStudyPager;

    /**
     * Holds the activity itself; it is used only as the context for the tab toasts.
     */
    private Context mContext = this;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index 0 holds the statistics label and index i+1 matches entry i of the presenter's type
     * list.
     */
    private List<ExamListBean> mTitles = new ArrayList<>();
    /**
     * Stays empty until initData runs; getStringExtra returns null when the "id" extra is absent,
     * which replaces this default.
     */
    private String categoryId = "";
    private MyPagerAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The inject call sets mPresenter, which initData needs before it can request the type
        // list.
        DaggerQuestionsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_questions_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        categoryId = getIntent().getStringExtra("id");
        tvCommonTitle.setText(title);
        // The result comes back asynchronously through getTypeListOk or getTypeListFailed.
        mPresenter.getTypeList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @Override
    public void onTabSelect(int position) {
        Toast.makeText(mContext, "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(mContext, "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getTypeListOk(List<ExamListBean> typeList) {
        // A null list leaves the pager without an adapter, so no tabs appear.
        if (typeList != null) {
            mTitles = new ArrayList<>();
            // A placeholder bean that carries only a display name, because getPageTitle reads
            // getWebSubjectName for every tab, including this one.
            ExamListBean bean = new ExamListBean();
            bean.setWebSubjectName("答题统计");
            mTitles.add(bean);
            mTitles.addAll(typeList);
            // For example, three returned types give four titles and four fragments: position 0 is
            // statistics and positions 1 to 3 are list pages.
            mFragments.add(AnswerStatisticsFragment.newInstance(categoryId));
            for (int i = 0; i < typeList.size(); i++) {
                // Each list page is keyed by getSubjectName, while its tab label comes from
                // getWebSubjectName on the same bean.
                mFragments.add(TikuListFragment.newInstance(categoryId, typeList.get(i).getSubjectName()));
            }
            // The adapter is created only after both lists are filled, because getCount reads the
            // size of mFragments.
            mAdapter = new MyPagerAdapter(getSupportFragmentManager());
            vpStudyPager.setAdapter(mAdapter);
            // This must follow setAdapter, since the tab strip takes its titles and count from the
            // pager's adapter.
            stbStudyTab.setViewPager(vpStudyPager);
        }
    }

    @Override
    public void getTypeListFailed(String msg) {

    }

    /**
     * A non-static inner class, so it reads the activity's current lists directly rather than
     * holding copies of them.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The count comes from mFragments, so mTitles must hold at least as many entries or
            // this call throws.
            return mTitles.get(position).getWebSubjectName();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
