/*
 * Screen that lists information items in tabs, one tab per category returned by the presenter.
 * initData sets the title and asks the presenter for the categories. The answer arrives in
 * messageClassify, which builds one InformationListPagerFragment and one tab title per category
 * and hands both to the pager and the tab strip; on failure the presenter's message is shown as a
 * toast.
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
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.InformationCateBean;
import com.pelrirel.trioedu.di.component.DaggerInformationListComponent;
import com.pelrirel.trioedu.mvp.contract.InformationListContract;
import com.pelrirel.trioedu.mvp.presenter.InformationListPresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.InformationListPagerFragment;
import com.telrero.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InformationListActivity extends BaseActivity<InformationListPresenter> implements InformationListContract.View {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.stl_information_tab)
    SlidingTabLayout mStlInformationTab;
    @BindView(R.id.vp_information_pager)
    ViewPager mVpInformationPager;

    /**
     * titles and fragments are filled in the same loop, so index i of each belongs to the same
     * category.
     */
    String[] titles;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInformationListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.information_list));
        // Nothing is returned here; the result comes back through messageClassify or
        // messageClassifyFailed.
        mPresenter.messageClassify();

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


    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void messageClassify(BaseBean<List<InformationCateBean>> data) {
        // A null or empty list leaves the pager without an adapter, so no tabs or pages appear.
        if (data.data != null && data.data.size() > 0) {
            titles = new String[data.data.size()];
            for (int i = 0; i < data.data.size(); i++) {
                titles[i] = data.data.get(i).getName();
                fragments.add(InformationListPagerFragment.newInstance(data.data.get(i)));
            }
            // SlidingTabLayout.setViewPager reads the pager's adapter for the tab titles, so the
            // adapter is set first.
            mVpInformationPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, titles));
            mStlInformationTab.setViewPager(mVpInformationPager);
        }
    }

    @Override
    public void messageClassifyFailed(String msg) {
        ToastUtils.show(msg);
    }

}
