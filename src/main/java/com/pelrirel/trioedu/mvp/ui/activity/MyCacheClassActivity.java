/*
 * Hosts two download-cache pages in a NoScrollViewPager with a sliding tab strip, in-progress at
 * index 0 and finished at index 1, and drives one shared edit mode for both. The right title-bar
 * button toggles isEdit through Edit, which relabels the button and locks swiping. Edit also sends
 * an EDIT_DOWNLOADING_VIDEO Message to both fragments, while a touch overlay swallows taps as long
 * as isEdit is set. Switching pages resets the button's visibility from the new page's data and
 * clears isEdit. The fragments report data changes back through setEditButtonShow, which keeps
 * edit mode unless the current page runs empty.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.di.component.DaggerMyCacheClassComponent;
import com.pelrirel.trioedu.interf.IShowEditButtonListener;
import com.pelrirel.trioedu.mvp.contract.MyCacheClassContract;
import com.pelrirel.trioedu.mvp.presenter.MyCacheClassPresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.ClassDownloadedFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.ClassDownloadingFragment;
import com.pelrirel.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程缓存
 */
public class MyCacheClassActivity extends BaseActivity<MyCacheClassPresenter> implements MyCacheClassContract.View, IShowEditButtonListener {
    /**
     * Page indices; they match the order in which initData adds the fragments.
     */
    public static final int LOADING_FRAGMENT = 0;
    public static final int LOADINGED_FRAGMENT = 1;
    /**
     * Message.what for the edit toggle; obj carries the new isEdit value as a Boolean.
     */
    public static final int EDIT_DOWNLOADING_VIDEO = 0x111;

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;

    @BindView(R.id.tv_common_right)
    TextView mTvCommonRight;

    @BindView(R.id.stb_cache_tab)
    SlidingTabLayout mStbCacheTab;

    @BindView(R.id.nvp_cache_pager)
    NoScrollViewPager mNvpCachePager;
    @BindView(R.id.v_tab_intercept)
    View mVTabIntercept;
    List<Fragment> fragments;
    AdapterViewPager mAdapter;
    /**
     * Tab titles, in the same order as fragments.
     */
    String[] tabStr = new String[2];
    private ClassDownloadedFragment classDownloadedFragment;
    private ClassDownloadingFragment classDownloadingFragment;
    /**
     * True between tapping edit and tapping cancel. Also cleared by a page switch (isVisibleEditView).
     */
    boolean isEdit = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCacheClassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_cache_class;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.my_cache));
        mTvCommonRight.setText(getResources().getString(R.string.edit));
        mTvCommonRight.setVisibility(View.VISIBLE);
        mTvCommonRight.setTextColor(getResources().getColor(R.color.color_333333));
        // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid scaling it
        // a second time.
        mTvCommonRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_11));
        mTvCommonRight.setPadding(0, 0, (int) getResources().getDimension(R.dimen.dp_13), 0);
        fragments = new ArrayList<>();
        classDownloadingFragment = ClassDownloadingFragment.newInstance();
        fragments.add(classDownloadingFragment);
        classDownloadedFragment = ClassDownloadedFragment.newInstance();

        fragments.add(classDownloadedFragment);
        tabStr[0] = getResources().getString(com.pelrirel.trioedu.R.string.now_down);
        tabStr[1] = getResources().getString(com.pelrirel.trioedu.R.string.downed);
        mAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments, tabStr);
        mNvpCachePager.setAdapter(mAdapter);
        // SlidingTabLayout.setViewPager needs the pager's adapter already set, so this call
        // follows setAdapter.
        mStbCacheTab.setViewPager(mNvpCachePager);
        mNvpCachePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                isVisibleEditView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mStbCacheTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isVisibleEditView(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Returning true consumes every touch on mVTabIntercept while isEdit is true; outside edit
        // mode touches pass through.
        mVTabIntercept.setOnTouchListener((v, event) -> {
            return isEdit;
        });
        // Both fragments report data changes back through setEditButtonShow on this activity.
        classDownloadingFragment.setNotifyActivityIsShowEditButtonListener(this);
        classDownloadedFragment.setNotifyActivityIsShowEditButtonListener(this);
    }

    /**
     * 根据对应页面是否有数据来显示或隐藏编辑按钮
     *
     * @param position 页面位置
     */
    private void isVisibleEditView(int position) {
        boolean isExistData;
        // Any position other than LOADING_FRAGMENT reads the downloaded page.
        if (position == LOADING_FRAGMENT) {
            isExistData = classDownloadingFragment.isExistData();
        } else {
            isExistData = classDownloadedFragment.isExistData();
        }
        if (isExistData) {
            mTvCommonRight.setVisibility(View.VISIBLE);
        } else {
            mTvCommonRight.setVisibility(View.GONE);
        }
        // A page switch leaves edit mode by the flag alone; setEditButtonShow saves and restores
        // the flag around its own call to this method.
        isEdit = false;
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


    public void OnDownSucces() {
        if (classDownloadedFragment != null) {
        }
    }

    public void EditBtnShow(int pager, int dataNum) {
        // Acts only when pager is the page on screen; a dataNum of 0 or less hides the button.
        if (mNvpCachePager.getCurrentItem() == pager) {
            if (dataNum > 0) {
                mTvCommonRight.setVisibility(View.VISIBLE);
            } else {
                mTvCommonRight.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_common_right:
                Edit();
                break;
        }
    }

    public void Edit() {
        if (isEdit) {
            mTvCommonRight.setText(getResources().getString(R.string.edit));
            isEdit = false;

        } else {
            mTvCommonRight.setText(getResources().getString(R.string.cancel));
            isEdit = true;
        }
        // Swiping is turned off while editing and turned back on by cancel.
        mNvpCachePager.setScrollEnable(!isEdit);
        // One pooled Message goes to both fragments, with obj boxed to a Boolean of the new state.
        Message message = Message.obtain();
        message.what = EDIT_DOWNLOADING_VIDEO;
        message.obj = isEdit;
        classDownloadingFragment.setData(message);
        classDownloadedFragment.setData(message);
    }

    @Override
    public void setEditButtonShow(int fragmentPosition) {
        // Reports from the page not on screen are ignored; that page is rechecked by
        // isVisibleEditView when it is selected.
        if (fragmentPosition != mNvpCachePager.getCurrentItem()) {
            return;
        }
        // A page's data changed (a delete), no page switch: edit mode stays as the label and the
        // pages show it, unless the page is left empty.
        boolean editing = isEdit;
        isVisibleEditView(fragmentPosition);
        isEdit = editing;
        // Example: editing on the downloading page, the last item is deleted, isExistData turns
        // false and the button hides; isEdit is still true, so Edit runs once to set it false,
        // relabel the button and tell both fragments, leaving edit mode off with the button
        // hidden.
        if (isEdit && mTvCommonRight.getVisibility() != View.VISIBLE) {
            Edit();
        }
    }
}
