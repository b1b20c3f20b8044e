/*
 * Shows a course catalog as two tabs, recorded and live, above a pager that cannot be swiped.
 * initData runs three steps in a fixed order. initFragment reads the counts and builds the two
 * child fragments from the arguments. initTabLayoutText then turns the counts into tab titles.
 * Last, setViewPagerAdapter needs both the fragment list and the titles.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerCourseCatalogComponent;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogContract;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogPresenter;
import com.pelrirel.trioedu.util.EnhanceTabLayout;
import com.pelrirel.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 课程目录（录播/直播）
 */
public class CourseCatalogFragment extends BaseFragment<CourseCatalogPresenter> implements CourseCatalogContract.View {

    @BindView(R.id.tl_course_catalog_tab)
    EnhanceTabLayout mTlCourseCatalogTab;
    @BindView(R.id.vp_course_catalog_pager)
    NoScrollViewPager mVpCourseCatalogPager;

    private List<Fragment> listFragment;
    /**
     * Index 0 holds the recorded title and index 1 the live title, matching the order of
     * listFragment.
     */
    private String[] tabStr = new String[2];
    /**
     * Stays 0 until initFragment reads record_count, and a 0 count gives a title with no number.
     */
    private int mRecordCount = 0;
    private int mLiveCount = 0;
    private Bundle mBundle;
    private AdapterViewPager mMyPagerAdapter;

    public static CourseCatalogFragment newInstance(Bundle bundle) {
        CourseCatalogFragment fragment = new CourseCatalogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseCatalogComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_catalog, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initFragment();
        initTabLayoutText();
        setViewPagerAdapter();

    }

    /**
     * 设置TabLayout的文本
     */
    private void initTabLayoutText() {
        if (mRecordCount == 0) {
            tabStr[0] = getResources().getString(R.string.course_detail_catalog_record);
        } else {
            // Example: with a count of 3, the title becomes the recorded label followed by
            // full-width brackets holding 3.
            tabStr[0] = getResources().getString(R.string.course_detail_catalog_record) + "（" + mRecordCount + "）";
        }
        if (mLiveCount == 0) {
            tabStr[1] = getResources().getString(R.string.course_detail_catalog_live);
        } else {
            tabStr[1] = getResources().getString(R.string.course_detail_catalog_live) + "（" + mLiveCount + "）";
        }

        for (int i = 0; i < tabStr.length; i++) {
            mTlCourseCatalogTab.addTab(tabStr[i]);
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        listFragment = new ArrayList<>();
        // The arguments must be set; with no bundle, the getInt calls below throw a
        // NullPointerException.
        mBundle = getArguments();
        mRecordCount = mBundle.getInt("record_count", 0);
        mLiveCount = mBundle.getInt("live_count", 0);
        // Both children receive the same Bundle object, so they read the same course data.
        listFragment.add(CourseCatalogRecordFragment.newInstance(mBundle));
        listFragment.add(CourseCatalogLiveFragment.newInstance(mBundle));

    }

    /**
     * 设置ViewPager的适配器
     */
    private void setViewPagerAdapter() {
        mMyPagerAdapter = new AdapterViewPager(getChildFragmentManager(), listFragment, tabStr);
        // With swiping disabled, pages only change when a tab is selected.
        mVpCourseCatalogPager.setScrollEnable(false);
        mVpCourseCatalogPager.setAdapter(mMyPagerAdapter);
        mTlCourseCatalogTab.setupWithViewPager(mVpCourseCatalogPager);
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        mVpCourseCatalogPager.setOffscreenPageLimit(1);
        mVpCourseCatalogPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlCourseCatalogTab.getTabLayout()));
        mTlCourseCatalogTab.setupWithViewPager(mVpCourseCatalogPager);
    }


    @Override
    public void setData(@Nullable Object data) {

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
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

}
