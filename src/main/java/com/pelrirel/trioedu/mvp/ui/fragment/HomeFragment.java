/*
 * Home page fragment whose work is setup alone. setupFragmentComponent has Dagger inject its
 * presenter, initView inflates fragment_home, and initData hides the title bar's back arrow.
 * Messages become short toasts, and launch requests go to ArchitectUtils.startActivity.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerHomeComponent;
import com.pelrirel.trioedu.mvp.contract.HomeContract;
import com.pelrirel.trioedu.mvp.presenter.HomePresenter;

/**
 * Home page fragment. Its contract carries no calls, so it shows only its title bar.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * Bound from iv_common_back, the same id MainInformationFragment and MyFragment bind for their
     * back arrows. It is set only while the view is bound.
     */
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;

    /**
     * No arguments are passed; each call returns a new fragment.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // view(this) hands this fragment to the component as the contract's View, and inject then
        // fills mPresenter and the other members.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A page of its own has nowhere to go back to.
        mIvCommonBack.setVisibility(View.GONE);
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
        // A null message throws here, before anything is shown.
        Preconditions.checkNotNull(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here; otherwise starting it is left to ArchitectUtils.
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }
}
