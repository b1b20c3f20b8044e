package com.pelrirel.trioedu.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.dwlivedemo.utils.SPUtil;
import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.NoticeBaen;
import com.pelrirel.trioedu.bean.NuReadMessageBaen;
import com.pelrirel.trioedu.bean.UpgradeBean;
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.di.component.DaggerMainComponent;
import com.pelrirel.trioedu.mvp.contract.MainContract;
import com.pelrirel.trioedu.mvp.presenter.MainPresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.AnswerMainFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.FindMainFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.MainInformationFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.MyFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMainFragment;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.trioedu.widget.listener.ClickLeftRightListener;
import com.pelrirel.trioedu.widget.upgrade.UpgradeDialog;
import com.pelrirel.view.NoScrollViewPager;
import com.telrero.utils.ApkUtils;
import com.telrero.utils.SPUtils;
import com.telrero.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.iv_main_tab_find)
    ImageView mIvMainTabFind;
    @BindView(R.id.iv_main_tab_information)
    ImageView mIvMainTabInformation;
    @BindView(R.id.iv_main_tab_answer)
    ImageView mIvMainTabAnswer;
    @BindView(R.id.iv_main_tab_qa)
    ImageView mIvMainTabQa;
    @BindView(R.id.iv_main_tab_my)
    ImageView mIvMainTabMy;
    @BindView(R.id.tv_main_message_count)
    TextView mTvMainMessageCount;
    @BindView(R.id.nvp_fragment_content)
    NoScrollViewPager mNvpFragmentContent;
    @BindView(R.id.cl_tab_bottom)
    ConstraintLayout mClTabBottom;

    ImageView mIvLastTab;
    private Dialog dialog;
    private UpgradeDialog upgradeDialog;
    private MyFragment myFragment;
    private boolean isInit = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mPresenter != null) {
            mPresenter.getNotice();
        }
        upgradeDialog = new UpgradeDialog(this);
        String agreementVersionName = SPUtils.getInstance().getString("main_agreement_dialog");
        String versionName = ApkUtils.getVersionName(this);
        if (versionName.compareTo(agreementVersionName) > 0) {// app版本比缓存的版本高
            Dialog mainAgreementDialog = DialogUtils.showMainAgreementDialog(this);
            mainAgreementDialog.setOnDismissListener(dialog1 -> SPUtils.getInstance().put("main_agreement_dialog", versionName));
        }
        getUserId_2();
    }

    private void initApp() {
        fragments.add(FindMainFragment.newInstance());
        fragments.add(MainInformationFragment.newInstance());
        fragments.add(AnswerMainFragment.newInstance());
        fragments.add(QaMainFragment.newInstance());
        myFragment = MyFragment.newInstance();
        fragments.add(myFragment);
        mNvpFragmentContent.setScrollEnable(false);
        mNvpFragmentContent.setOffscreenPageLimit(4);
        mNvpFragmentContent.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments));
        mIvMainTabFind.setSelected(true);
        mIvLastTab = mIvMainTabFind;

        receiver = new GoClassReceiver();
        IntentFilter intentFilter = new IntentFilter("GO_FIND_MAIN_EVENT");
        IntentFilter intentFilterAnswer = new IntentFilter("GO_ANSWER_MAIN_EVENT");
        registerReceiver(receiver, intentFilter);
        registerReceiver(receiver, intentFilterAnswer);
    }

    public void getUserId_2() {
        String token = SPUtils.getInstance().getString("token", "");
        if (!TextUtils.isEmpty(token) && mPresenter != null) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            this.mPresenter.nuReadMessageBaen();
            this.mPresenter.upgradeVersion(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getUserId_2();
    }

    @Override
    public void nureadMessageCount(NuReadMessageBaen nuReadMessageBaen) {
        if (nuReadMessageBaen != null) {
            try {
                int count = Integer.parseInt(nuReadMessageBaen.getUnReadNum());
                // The count may come before the notice reply has built the tabs (asked again then).
                if (myFragment != null) myFragment.setMessageCount(count);
                mTvMainMessageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                mTvMainMessageCount.setText(String.valueOf(count));
            } catch (NumberFormatException e) {
                if (myFragment != null) myFragment.setMessageCount(0);
                mTvMainMessageCount.setVisibility(View.GONE);
            }
        } else {
            mTvMainMessageCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void nureadMessageCountFailed(String errorMessage) {
        if (!isInit) {
            mTvMainMessageCount.setVisibility(View.GONE);
            myFragment.setMessageCount(0);
        }
    }

    @Override
    public void returnNotice(NoticeBaen bean) {
        isInit = true;
        if (dialog == null) {
            dialog = DialogUtils.showNoticeDialog(this, bean.getContent());
        }
    }

    @Override
    public void returnNothingNoticeInfo(String msg) {
        initApp();
        isInit = false;
        // An unread count that came before the tabs existed reached no page: ask again.
        if (mPresenter != null) mPresenter.nuReadMessageBaen();
    }

    @Override
    public void showVersionDialog(UpgradeBean upgradeBean) {
        if (upgradeDialog == null) {
            upgradeDialog = new UpgradeDialog(this);
        }
        String spUpgradeVersion = SPUtils.getInstance().getString("upgrade_ignore_version");
        String httpVersion = upgradeBean.getVersionCode();
        Integer upgradeType = upgradeBean.getUpgradeType();

        if (upgradeType == 2) {//强制升级
            showDialog(upgradeBean);
        } else if (upgradeType == 1&&!TextUtils.isEmpty(httpVersion)) {
            if (httpVersion.compareTo(spUpgradeVersion) > 0) {
                showDialog(upgradeBean);
            }
        }

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            SPUtil.getIntsance().put("userId", userInfoBean.getUserId());
        }
    }


    private void showDialog(UpgradeBean upgradeBean) {
        if (upgradeDialog.isShowDialog) {
            upgradeDialog.showUpgradeTipDialog(upgradeBean, new ClickLeftRightListener() {
                @Override
                public void clickLeft() {
                    // 忽略此次更新
                    SPUtils.getInstance().put("upgrade_ignore_version", upgradeBean.getVersionCode());
                }
            });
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
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @OnClick({R.id.rl_main_tab_find, R.id.rl_main_tab_information, R.id.rl_main_tab_answer,
            R.id.rl_main_tab_qa, R.id.rl_main_tab_my})
    public void onViewClicked(View view) {
        if (mPresenter != null) {
            this.mPresenter.nuReadMessageBaen();
        }
        if (isInit)
            return;
        switch (view.getId()) {
            case R.id.rl_main_tab_find:
                if (mIvLastTab == mIvMainTabFind)
                    return;
                else {
                    mIvLastTab.setSelected(false);
                    mIvMainTabFind.setSelected(true);
                    mIvLastTab = mIvMainTabFind;
                    mNvpFragmentContent.setCurrentItem(0, false);
                }
                break;
            case R.id.rl_main_tab_information:
                if (mIvLastTab == mIvMainTabInformation)
                    return;
                else {
                    mIvLastTab.setSelected(false);
                    mIvMainTabInformation.setSelected(true);
                    mIvLastTab = mIvMainTabInformation;
                    mNvpFragmentContent.setCurrentItem(1, false);
                }
                break;
            case R.id.rl_main_tab_answer:
                if (mIvLastTab == mIvMainTabAnswer)
                    return;
                else {
                    mIvLastTab.setSelected(false);
                    mIvMainTabAnswer.setSelected(true);
                    mIvLastTab = mIvMainTabAnswer;
                    mNvpFragmentContent.setCurrentItem(2, false);
                }
                break;
            case R.id.rl_main_tab_qa:
                if (mIvLastTab == mIvMainTabQa)
                    return;
                else if (CommonUtils.isLogin(this)) {
                    mIvLastTab.setSelected(false);
                    mIvMainTabQa.setSelected(true);
                    mIvLastTab = mIvMainTabQa;
                    mNvpFragmentContent.setCurrentItem(3, false);
                }
                break;
            case R.id.rl_main_tab_my:
                if (mIvLastTab == mIvMainTabMy)
                    return;
                else {
                    mIvLastTab.setSelected(false);
                    mIvMainTabMy.setSelected(true);
                    mIvLastTab = mIvMainTabMy;
                    mNvpFragmentContent.setCurrentItem(4, false);
                }
                break;
            default:
                break;
        }
    }

    public void changeSecond() {
        mIvLastTab.setSelected(false);
        mIvMainTabAnswer.setSelected(true);
        mIvLastTab = mIvMainTabAnswer;
        mNvpFragmentContent.setCurrentItem(1, false);
    }

    public void changeFist(int price) {
        mIvLastTab.setSelected(false);
        mIvMainTabFind.setSelected(true);
        mIvLastTab = mIvMainTabFind;
        mNvpFragmentContent.setCurrentItem(price, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (upgradeDialog != null) {
            upgradeDialog.cancelDisposable();
        }
    }

    GoClassReceiver receiver;

    class GoClassReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("GO_FIND_MAIN_EVENT".equals(intent.getAction())) {
                mIvLastTab.setSelected(false);
                mIvMainTabFind.setSelected(true);
                mIvLastTab = mIvMainTabFind;
                mNvpFragmentContent.setCurrentItem(0, false);
            } else if ("GO_ANSWER_MAIN_EVENT".equals(intent.getAction())) {
                mIvLastTab.setSelected(false);
                mIvMainTabAnswer.setSelected(true);
                mIvLastTab = mIvMainTabAnswer;
                mNvpFragmentContent.setCurrentItem(1, false);
            }
        }
    }


}
