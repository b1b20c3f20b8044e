/*
 * Sets up the search result screen. A Dagger component injects the presenter with this activity as
 * its view, initView names the layout, and initData fills the shared title bar, whose back arrow
 * closes the page. The view hooks either do nothing or hand off to a toast or to ArchitectUtils.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerSearchResultComponent;
import com.pelrirel.trioedu.mvp.contract.SearchResultContract;
import com.pelrirel.trioedu.mvp.presenter.SearchResultPresenter;

/**
 * Search result page. Its contract carries no calls, so it shows only its title; the Q&A search
 * itself runs in SearchPopView.
 */
public class SearchResultActivity extends BaseActivity<SearchResultPresenter> implements SearchResultContract.View {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both appComponent and the view must be given before build; inject then fills this
        // activity's injected fields.
        DaggerSearchResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText("搜索结果");
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * No progress indicator exists on this page, so the loading hooks stay empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is made.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }
}
