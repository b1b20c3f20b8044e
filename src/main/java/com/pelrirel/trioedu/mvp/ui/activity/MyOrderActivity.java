/*
 * Screen that lists the user's orders in four swipeable tabs, each page a MyOrderListFragment
 * created with a filter string. Dagger supplies the presenter through setupActivityComponent
 * before initData runs. initData then builds a title array and a fragment list that line up by
 * position, and hands both to the pager adapter. The title back button closes the screen, and
 * presenter messages appear as short toasts.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerMyOrderComponent;
import com.pelrirel.trioedu.mvp.contract.MyOrderContract;
import com.pelrirel.trioedu.mvp.presenter.MyOrderPresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.MyOrderListFragment;
import com.pelrirel.trioedu.util.EnhanceTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View {
    @BindView(R.id.tv_common_title)
    TextView tvTitle;

    @BindView(R.id.tl_myorder_tablayout)
    EnhanceTabLayout tlTablayout;
    @BindView(R.id.vp_myorder_viewpager)
    ViewPager vpViewpager;
    /**
     * Pages for the ViewPager. The page at index i must match titleList[i], because the adapter
     * pairs titles and fragments by position.
     */
    private List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.myorder_title_str));
        // Cleared first so that running initData again does not append a second set of four pages
        // after the first.
        mListFragment.clear();
        String[] titleList = new String[]{getResources().getString(R.string.orderstr_all),
                getResources().getString(R.string.orderstr_waitpay),
                getResources().getString(R.string.orderstr_completed),
                getResources().getString(R.string.orderstr_cancel)};
        // The first tab passes an empty filter string. The other three pass type-name string
        // resources in the same order as the titles, so tab 2 shows the second type name, and so
        // on.
        mListFragment.add(MyOrderListFragment.newInstance(""));
        mListFragment.add(MyOrderListFragment.newInstance(getString(R.string.order_typeName_ing)));
        mListFragment.add(MyOrderListFragment.newInstance(getString(R.string.order_typeName_success)));
        mListFragment.add(MyOrderListFragment.newInstance(getString(R.string.order_typeName_cancel)));
        // With four pages, a limit of 3 keeps every other page alive. Switching tabs therefore
        // never destroys a list and reloads it.
        vpViewpager.setOffscreenPageLimit(3);
        for (int i = 0; i < titleList.length; i++) {
            tlTablayout.addTab(titleList[i]);
        }
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), mListFragment, titleList);
        vpViewpager.setAdapter(adapter);
        // Swipes in the pager select the matching tab of the wrapped TabLayout through this
        // standard listener.
        vpViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlTablayout.getTabLayout()));
        tlTablayout.setupWithViewPager(vpViewpager);
    }

    @OnClick({R.id.iv_common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            default:
                break;
        }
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

}
