/*
 * Builds a message center screen with a fixed title and two tabs, each backed by its own fragment
 * in a swipeable pager. The injected component supplies the presenter through
 * setupActivityComponent. initView only names the layout, and initData fills the already bound
 * views. In initData the fragment list and the title array are built in the same order, so tab i,
 * page i and title i always match. The back icon closes the screen, and showMessage and
 * launchActivity are the view calls the presenter can make.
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
import com.pelrirel.trioedu.di.component.DaggerMessageCenterComponent;
import com.pelrirel.trioedu.mvp.contract.MessageCenterContract;
import com.pelrirel.trioedu.mvp.presenter.MessageCenterPresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.MailFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.QaMailFragment;
import com.pelrirel.trioedu.util.EnhanceTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterContract.View {

    @BindView(R.id.tv_common_title)
    TextView tvTitle;
    @BindView(R.id.tl_messagecenter_tablayout)
    EnhanceTabLayout tlTablayout;
    @BindView(R.id.vp_messagecenter_viewpager)
    ViewPager vpViewpager;

    /**
     * Fragments in tab order; the pager adapter reads this list, so its indexes must line up with
     * the titles built in initData.
     */
    private List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app-wide component with this activity as the view, then
        // injects the presenter into this instance.
        DaggerMessageCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only the layout id is returned; the three bound views and the back icon must exist in
        // this layout.
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.messagecenter_title_str));
        AdapterViewPager adapter;
        // Clearing first keeps a second initData call from appending duplicates, so the adapter
        // always gets exactly two fragments.
        mListFragment.clear();
        // Index 0 is the mail tab, shown by a MailFragment created with argument 0; index 1 is the
        // Q&A tab, shown by a QaMailFragment.
        String[] titleList = {
                getResources().getString(R.string.messagecenter_tab_center_mail),
                getResources().getString(R.string.messagecenter_tab_qa_mail)
        };
        mListFragment.add(MailFragment.newInstance(0));
        mListFragment.add(QaMailFragment.newInstance());
        // 设置标题
        for (int i = 0; i < titleList.length; i++) {
            tlTablayout.addTab(titleList[i]);
        }
        adapter = new AdapterViewPager(getSupportFragmentManager(), mListFragment, titleList);
        vpViewpager.setAdapter(adapter);
        // When the user swipes, this listener moves the selection on the wrapped TabLayout; the
        // pager is then also handed to the custom tab layout.
        vpViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlTablayout.getTabLayout()));
        tlTablayout.setupWithViewPager(vpViewpager);
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler; any other id falls through to the default
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * No loading indicator is shown, so both loading calls do nothing.
     */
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
        // The start goes through ArchitectUtils instead of this activity's own startActivity.
        ArchitectUtils.startActivity(intent);
    }
}
