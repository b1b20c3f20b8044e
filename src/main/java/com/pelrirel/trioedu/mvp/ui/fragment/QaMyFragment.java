/*
 * Hosts two child fragments in a pager under a tab bar: position 0 holds QaMyRepliesFragment and
 * position 1 holds QaMyEmptyFragment. initData first builds the fragment list and the two tab
 * titles, then hands both to AdapterViewPager. Because of this, the order of entries in
 * listFragment and tabStr must match.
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
import com.pelrirel.trioedu.di.component.DaggerQaMyComponent;
import com.pelrirel.trioedu.mvp.contract.QaMyContract;
import com.pelrirel.trioedu.mvp.presenter.QaMyPresenter;
import com.pelrirel.trioedu.util.EnhanceTabLayout;
import com.pelrirel.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * <p>我的问答
 */
public class QaMyFragment extends BaseFragment<QaMyPresenter> implements QaMyContract.View {

    @BindView(R.id.tl_qa_my_tab)
    EnhanceTabLayout mTlQaMyTab;
    @BindView(R.id.vp_qa_my_pager)
    NoScrollViewPager mVpQaMyPager;
    /**
     * Fixed at two entries. Each index names the fragment at the same index in listFragment.
     */
    private String[] tabStr = new String[2];

    private AdapterViewPager mMyPagerAdapter;
    private List<Fragment> listFragment;

    public static QaMyFragment newInstance() {
        QaMyFragment fragment = new QaMyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQaMyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_qa_my, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list and titles must exist before setViewPagerAdapter passes them to the adapter.
        initFragment();
        initTabLayoutText();
        setViewPagerAdapter();
    }

    private void initTabLayoutText() {
        tabStr[0] = getResources().getString(R.string.qa_tab_had_replies);
        tabStr[1] = getResources().getString(R.string.qa_tab_empty_replies);
        for (int i = 0; i < tabStr.length; i++) {
            mTlQaMyTab.addTab(tabStr[i]);
        }
    }

    private void initFragment() {
        listFragment = new ArrayList<>();
        listFragment.add(QaMyRepliesFragment.newInstance());
        listFragment.add(QaMyEmptyFragment.newInstance());
    }


    private void setViewPagerAdapter() {
        // Uses the child fragment manager, so the pages belong to this fragment rather than to its
        // activity.
        mMyPagerAdapter = new AdapterViewPager(getChildFragmentManager(), listFragment, tabStr);
        mVpQaMyPager.setScrollEnable(false);
        mVpQaMyPager.setAdapter(mMyPagerAdapter);
        mTlQaMyTab.setupWithViewPager(mVpQaMyPager);
        // A limit of 1 keeps one page on each side alive. With only two pages, both stay created,
        // so neither list is reloaded when switching tabs.
        mVpQaMyPager.setOffscreenPageLimit(1);
        // Keeps the selected tab in step when the pager's page changes.
        mVpQaMyPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlQaMyTab.getTabLayout()));
        mTlQaMyTab.setupWithViewPager(mVpQaMyPager);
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
        // Throws for a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

}
