/*
 * Builds the news tab in two steps. initData sets the header and asks the presenter for
 * categories. The presenter later calls messageClassify with the result, which fills the pager and
 * ties the tab strip to it. The bound views must exist before either step. titles and fragments
 * stay in step, one entry per category, in the order the categories were returned.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.InformationCateBean;
import com.pelrirel.trioedu.di.component.DaggerMainInformationComponent;
import com.pelrirel.trioedu.mvp.contract.MainInformationContract;
import com.pelrirel.trioedu.mvp.presenter.MainInformationPresenter;
import com.telrero.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The news tab of the main page: one pager page per category returned to messageClassify, with a
 * sliding tab strip. The fragment twin of InformationListActivity, without the back button.
 */
public class MainInformationFragment extends BaseFragment<MainInformationPresenter> implements MainInformationContract.View {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.stl_information_tab)
    SlidingTabLayout mStlInformationTab;
    @BindView(R.id.vp_information_pager)
    ViewPager mVpInformationPager;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;

    /**
     * Null until the first non-empty category list arrives; after that its length equals the size
     * of fragments.
     */
    String[] titles;
    List<Fragment> fragments = new ArrayList<>();

    /**
     * No arguments are set; all content comes from the category request.
     */
    public static MainInformationFragment newInstance() {
        MainInformationFragment fragment = new MainInformationFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter is set here, and initData calls it, so this must run first.
        DaggerMainInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the caller adds the returned view to the container.
        return inflater.inflate(R.layout.fragment_main_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.information_list));
        // A tab of the main page has nowhere to go back to.
        ivCommonBack.setVisibility(View.GONE);
        // The answer comes back through messageClassify or messageClassifyFailed.
        mPresenter.messageClassify();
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
        // Rejects null before building the toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @Override
    public void messageClassify(BaseBean<List<InformationCateBean>> data) {
        // A null or empty list leaves any existing pages and titles as they were, so an empty
        // answer does not blank the tab.
        if (data.data != null && data.data.size() > 0) {
            // Rebuilt from scratch when the view (and the request) comes again.
            fragments.clear();
            // Example: categories A, B and C give titles {A, B, C} and three pager fragments at
            // indexes 0 to 2, each built from its category.
            titles = new String[data.data.size()];
            for (int i = 0; i < data.data.size(); i++) {
                titles[i] = data.data.get(i).getName();
                fragments.add(InformationListPagerFragment.newInstance(data.data.get(i)));
            }
            // Pages are children of this fragment, so the child fragment manager holds them.
            mVpInformationPager.setAdapter(new AdapterViewPager(getChildFragmentManager(), fragments, titles));
            // setViewPager takes its tab titles from the pager's adapter, so the adapter must be
            // set first.
            mStlInformationTab.setViewPager(mVpInformationPager);
        }
    }

    @Override
    public void messageClassifyFailed(String msg) {
        // Only shows the message; the pager keeps whatever pages it already had.
        ToastUtils.show(msg);
    }
}
