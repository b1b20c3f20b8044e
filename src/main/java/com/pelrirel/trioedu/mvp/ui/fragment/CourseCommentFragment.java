/*
 * Hosts two comment pages, one for all comments and one for writing a comment, behind a tab bar
 * over a pager that cannot be swiped. Both child fragments receive this fragment's arguments, so
 * they see the same course id. Moving to the write tab depends on a status fetched by the
 * presenter. returnPayStatus stores the returned code, and selectTab then either keeps the write
 * tab or shows a dialog whose buttons send the user back to the first tab. returnCourseSignBean
 * and returnStatusLearn are further presenter callbacks: one updates the host activity, the other
 * returns to the first tab.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.bean.StatusBean;
import com.pelrirel.trioedu.di.component.DaggerCourseCommentComponent;
import com.pelrirel.trioedu.mvp.contract.CourseCommentContract;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.trioedu.util.EnhanceTabLayout;
import com.pelrirel.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentFragment extends BaseFragment<CourseCommentPresenter>
        implements CourseCommentContract.View {

    @BindView(R.id.tl_course_comment_tab)
    EnhanceTabLayout mTlCourseCommentTab;
    @BindView(R.id.vp_course_comment_pager)
    NoScrollViewPager mVpCourseCommentPager;

    private AdapterViewPager mMyPagerAdapter;
    private List<Fragment> listFragment;
    /**
     * Titles for the two tabs, in the same index order as listFragment: 0 for all comments and 1
     * for writing.
     */
    private String[] tabStr = new String[2];
    /**
     * Starts at -1, so the first selection of the write tab always asks the presenter; only a
     * stored code of 1 skips the request.
     */
    private int payStatus = -1;
    private int classTypeID;
    /**
     * Defaults to an empty string when the argument is absent, and is sent with classTypeID in the
     * status request.
     */
    private String companyID;

    public static CourseCommentFragment newInstance(Bundle bundle) {
        CourseCommentFragment fragment = new CourseCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        classTypeID = bundle.getInt("classType_id", 0);
        companyID = bundle.getString("company_id", "");

        // The child fragments must exist before setViewPagerAdapter, which hands listFragment to
        // the pager adapter.
        initFragment(bundle);

        initTabLayoutText();

        setViewPagerAdapter();

        mTlCourseCommentTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any code other than 1 makes the write tab start a status request, and the write
                // tab stays selected while the reply is pending.
                if ((1 != payStatus)) {
                    if (tab == mTlCourseCommentTab.getTabLayout().getTabAt(1)) {
                        mPresenter.loadPayStatus(classTypeID, companyID);
                    }
                } else {
                    if (tab == mTlCourseCommentTab.getTabLayout().getTabAt(1)) {
                        // With code 1, the write tab is selected again after 100 ms.
                        mTlCourseCommentTab.postDelayed(()->
                                mTlCourseCommentTab.getTabLayout().getTabAt(1).select(), 100);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTabLayoutText() {

        tabStr[0] = getResources().getString(R.string.course_detail_comment_all);
        tabStr[1] = getResources().getString(R.string.course_detail_comment_write);

        // Adds one tab per title, in the same order as the pages.
        for (int i = 0; i < tabStr.length; i++) {
            mTlCourseCommentTab.addTab(tabStr[i]);
        }
    }

    private void initFragment(Bundle bundle) {
        listFragment = new ArrayList<>();
        listFragment.add(CourseCommentAllFragment.newInstance(bundle));
        listFragment.add(CourseCommentWriteFragment.newInstance(bundle));
    }

    private void setViewPagerAdapter() {
        mMyPagerAdapter = new AdapterViewPager(getChildFragmentManager(),
                listFragment, tabStr);
        //设置Viewpager不可手动滚动
        mVpCourseCommentPager.setScrollEnable(false);
        mVpCourseCommentPager.setAdapter(mMyPagerAdapter);
        // Linking the tabs to the pager lets a tab selection move the pager, which is the only way
        // to change page because swiping is disabled.
        mTlCourseCommentTab.setupWithViewPager(mVpCourseCommentPager);
        //设置ViewPager 缓存的limit 数量
        mVpCourseCommentPager.setOffscreenPageLimit(1);
        //ViewPager 滑动监听改变 TabLayout UI的监听
        mVpCourseCommentPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlCourseCommentTab.getTabLayout()));
        mTlCourseCommentTab.setupWithViewPager(mVpCourseCommentPager);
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

    @Override
    public void returnPayStatus(BaseBean<StatusBean> statusBean) {
        // The response's code, not its body, becomes payStatus and decides the next tab.
        payStatus = statusBean.code;
        selectTab();
    }

    @Override
    public void returnStatusLearn() {
         // Returns to the all-comments tab after 100 ms.
         mTlCourseCommentTab.postDelayed(()->{
             mTlCourseCommentTab.getTabLayout().getTabAt(0).select();
         },100);
    }

    @Override
    public void returnCourseSignBean(CourseSignBean courseSignBean) {
        if (null != courseSignBean){
            FragmentActivity activity = getActivity();
            // The sign data is stored only when the host is CourseDetailActivity; a null bean or
            // any other host leaves everything unchanged.
            if (activity instanceof CourseDetailActivity){
                CourseDetailActivity mCourseDetailActivity = (CourseDetailActivity) activity;
                mCourseDetailActivity.mCourseSignBean = courseSignBean;
            }
        }
    }

    private void selectTab() {
        // Code 5 opens a dialog with study-related text, and either of its buttons returns to the
        // all-comments tab after 100 ms. Any other code selects the write tab again after 100 ms.
        if ((5 == payStatus)) {
            DialogUtils.showCommonDialog(mContext,
                    mContext.getResources().getString(R.string.course_detail_comment_dialog_title),
                    mContext.getResources().getString(R.string.course_detail_comment_dialog_content_study),
                    mContext.getResources().getString(R.string.course_detail_comment_dialog_left_btn),
                    mContext.getResources().getString(R.string.course_detail_comment_dialog_right_btn_to_learn),
                    () -> mTlCourseCommentTab.postDelayed(() -> {
                        mTlCourseCommentTab.getTabLayout().getTabAt(0).select();
                    },100),
                    () -> mTlCourseCommentTab.postDelayed(() -> {
                        mTlCourseCommentTab.getTabLayout().getTabAt(0).select();
                    },100));
        } else {
            mTlCourseCommentTab.postDelayed(()->{
                mTlCourseCommentTab.getTabLayout().getTabAt(1).select();
            },100);
        }
    }
}
