/*
 * Hosts the question-and-answer home screen. It holds a two-tab pager with the QaMyFragment and
 * QaHeatFragment pages, a SearchPopView fed with recommended tags, and an edit icon that opens
 * QaPubActivity. initData sets the title and builds the pop-up, requests tag recommendations when
 * the user is logged in, and then creates the tabs, the child fragments and the pager adapter in
 * that order. Search queries come from the pop-up through onSearchResult and go to the presenter.
 * The results come back through returnLoadSearchSuccess or returnLoadSearchFailed, which forward
 * them to the ISearchCallback registered through onSearchStatus.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.SearchRecommendBean;
import com.pelrirel.trioedu.bean.SearchResultBean;
import com.pelrirel.trioedu.di.component.DaggerQaMainComponent;
import com.pelrirel.trioedu.interf.ISearchCallback;
import com.pelrirel.trioedu.interf.ISearchResultCallback;
import com.pelrirel.trioedu.mvp.contract.QaMainContract;
import com.pelrirel.trioedu.mvp.presenter.QaMainPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.QaPubActivity;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.util.EnhanceTabLayout;
import com.pelrirel.trioedu.widget.SearchPopView;
import com.pelrirel.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问答模块主界面
 */
public class QaMainFragment extends BaseFragment<QaMainPresenter> implements QaMainContract.View, ISearchResultCallback {

    @BindView(R.id.tv_search_answer)
    TextView mTvSearchAnswer;
    @BindView(R.id.tl_qa_tab)
    EnhanceTabLayout mTlQaTab;
    @BindView(R.id.vp_qa_pager)
    NoScrollViewPager mVpQaPager;
    @BindView(R.id.qa_include)
    ConstraintLayout mClTitleLayout;
    @BindView(R.id.cl_qa_main)
    RelativeLayout mClQaMain;
    @BindView(R.id.iv_qa_my_edit)
    ImageView mIvQaMyEdit;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    //Tab所加载的数据
    private String[] tabStr = new String[2];
    //加载Tab布局
    private List<Fragment> listFragment;
    //设置Adapter
    private AdapterViewPager mMyPagerAdapter;
    //弹出搜索框PopView
    private SearchPopView searchPopView;
    //后台请求回来的热门标签数据
    private List<String> recommendBean;
    //实现搜索结果回调
    private ISearchCallback searchCallback;

    public static QaMainFragment newInstance() {
        QaMainFragment fragment = new QaMainFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQaMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qa_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.questions_and_answers));
        mIvCommonBack.setVisibility(View.GONE);
        recommendBean = new ArrayList<>();
        // The pop-up receives this fragment as its ISearchResultCallback, the value searchCallback
        // holds at this point, and the shared recommendBean list. It is built before the tag
        // request, so returnLoadLabelRecommend has a view to update.
        searchPopView = new SearchPopView(getActivity(), mClTitleLayout, mClQaMain, recommendBean, this, searchCallback);
        //判断默认是否登录
        if (CommonUtils.isLoginDefault()) {
            // Tags are requested only when the user is logged in at startup. Otherwise the list
            // stays empty until the type-100 event triggers a reload.
            mPresenter.loadLabelRecommend();
        }
        // The order matters: the pager adapter takes both tabStr and listFragment, so both must be
        // filled before setViewPagerAdapter runs.
        initTabLayoutText();
        initFragment();
        setViewPagerAdapter();
    }

    //初始化Tab文本
    private void initTabLayoutText() {
        // Index 0 is the first tab and index 1 the second, matching the order in which
        // initFragment adds QaMyFragment and QaHeatFragment.
        tabStr[0] = getResources().getString(R.string.my);
        tabStr[1] = getResources().getString(R.string.heat);
        for (int i = 0; i < tabStr.length; i++) {
            mTlQaTab.addTab(tabStr[i]);
        }
    }

    private void initFragment() {
        listFragment = new ArrayList<>();
        listFragment.add(QaMyFragment.newInstance());
        listFragment.add(QaHeatFragment.newInstance());
    }

    //设置Adapter
    private void setViewPagerAdapter() {
        // Uses the child fragment manager, so the two pages are tied to this fragment's lifecycle
        // rather than the activity's.
        mMyPagerAdapter = new AdapterViewPager(getChildFragmentManager(), listFragment, tabStr);
        //tab禁止左右滑动
        mVpQaPager.setScrollEnable(false);
        mVpQaPager.setAdapter(mMyPagerAdapter);
        mTlQaTab.setupWithViewPager(mVpQaPager);
        // A limit of 1 keeps the other of the two pages alive, so switching tabs does not rebuild
        // it.
        mVpQaPager.setOffscreenPageLimit(1);
        // Keeps the tab selection in step with the pager's current page.
        mVpQaPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlQaTab.getTabLayout()));
        mTlQaTab.setupWithViewPager(mVpQaPager);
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
    public void returnLoadLabelRecommend(List<SearchRecommendBean> data) {
        if (recommendBean != null || recommendBean.size() != 0) {
            recommendBean.clear();
        }
        List<SearchRecommendBean> recommendBeans = data;
        // Items with a blank value are skipped: values "a", "", "b" leave ["a", "b"] in
        // recommendBean, which is cleared first and refilled in place before it is pushed to the
        // pop-up.
        for (int i = 0; i < recommendBeans.size(); i++) {
            if (!TextUtils.isEmpty(recommendBeans.get(i).getItemValue())) {
                recommendBean.add(recommendBeans.get(i).getItemValue());
            }
        }
        searchPopView.setRecommendData(recommendBean);
    }


    @Override
    public void returnLoadSearchFailed() {
        //通知搜索界面搜索失败
        searchCallback.onSearchFailed();
    }

    @Override
    public void returnLoadSearchSuccess(BaseListBean<SearchResultBean> data) {
        //通知搜索界面有搜索结果
        searchCallback.onSearchSuccess(data);
    }


    @Override
    public void onSearchResult(int page, int pageSize, String result) {
        // Passes the pop-up's page, page size and query text to the presenter unchanged.
        mPresenter.loadSearchResult(page, pageSize, result);
    }

    @Override
    public void onSearchStatus(ISearchCallback iSearchCallback) {
        // The most recent registration wins. Both search result callbacks forward to this
        // reference.
        this.searchCallback = iSearchCallback;
    }

    @OnClick({R.id.tv_search_answer, R.id.iv_qa_my_edit})
    public void onViewClicked(View view) {
        // Clicks on both the search text and the edit icon do nothing unless CommonUtils.isLogin
        // reports a logged-in user.
        if (CommonUtils.isLogin(mContext)) {
            switch (view.getId()) {
                case R.id.tv_search_answer:
                    if (CommonUtils.isLogin(mContext)) {
                        searchPopView.showSearchBar();
                    }
                    break;
                case R.id.iv_qa_my_edit:
                    if (CommonUtils.isLogin(mContext)) {
                        //点击跳转至我要提问界面
                        Intent itEdit = new Intent(mContext, QaPubActivity.class);
                        ArchitectUtils.startActivity(itEdit);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    //接收eventBus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        //EventBean接收到100需要刷新
        if (eventBean != null && eventBean.getType() == 100) {
            // Takes the same path as initData, so returnLoadLabelRecommend clears and refills the
            // shared tag list.
            mPresenter.loadLabelRecommend();
        }
    }


}
