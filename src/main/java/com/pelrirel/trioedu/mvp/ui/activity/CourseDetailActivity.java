/*
 * Shows one course's detail screen. Once camera, audio and storage permissions are granted, it
 * asks the presenter for the course; returnCourseDetail then sizes the banner, picks the action
 * button's label and builds the intro, catalog and comment fragments with their tabs and pager,
 * the last three only on the first call. A tap on the action button runs whereGoing, which repeats
 * the same buy, price, real-name, protocol, live and study status tests to choose the order page,
 * a real-name dialog, protocol signing, recorded playback or a live room. Presenter results come
 * back through the return* callbacks, signing returns under request code 100, and event types 102
 * and 105 reload the course.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pelrirel.base.base.AdapterViewPager;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CourseDetailBean;
import com.pelrirel.trioedu.bean.CourseDetailLiveBean;
import com.pelrirel.trioedu.bean.CourseDetailRecordBean;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.LIVEMODE;
import com.pelrirel.trioedu.di.component.DaggerCourseDetailComponent;
import com.pelrirel.trioedu.interf.IEditTextAutomaticHide;
import com.pelrirel.trioedu.manage.FastSdkManage;
import com.pelrirel.trioedu.mvp.contract.CourseDetailContract;
import com.pelrirel.trioedu.mvp.presenter.CourseDetailPresenter;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCatalogFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseCommentFragment;
import com.pelrirel.trioedu.mvp.ui.fragment.CourseIntroFragment;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.trioedu.util.EnhanceTabLayout;
import com.pelrirel.trioedu.util.LiveUtils;
import com.pelrirel.view.NoScrollViewPager;
import com.telrero.utils.ScreenUtils;
import com.telrero.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sysaza.zqsignlibrary.mvp.SignLibraryActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：课程详情
 */

public class CourseDetailActivity extends BaseActivity<CourseDetailPresenter> implements CourseDetailContract.View, IEditTextAutomaticHide {

    @BindView(R.id.ll_course_detail_bottom)
    LinearLayout mLlCourseDetailBottom;

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.iv_common_right)
    ImageView mIvCommonRight;
    @BindView(R.id.iv_course_detail_banner)
    ImageView mIvCourseDetailBanner;
    @BindView(R.id.tl_course_detail_tab)
    EnhanceTabLayout mTLCourseDetailTab;
    @BindView(R.id.vp_course_detail_pager)
    NoScrollViewPager mVpCourseDetailPager;
    @BindView(R.id.rl_course_detail_chat)
    LinearLayout mRlCourseDetailChat;
    @BindView(R.id.tv_course_detail_do)
    TextView mTvCourseDetailDo;

    /**
     * Filled in initData from string resources as intro, catalog and comments, in the same order
     * as the fragments added by initFragment.
     */
    private String[] tabStr = new String[3];
    private int classTypeID;
    private List<Fragment> listFragment;
    /**
     * Replaced by each presenter response; both the button label and whereGoing read their
     * statuses from it.
     */
    private CourseDetailBean mDetailBean;

    private Resources resources;
    private AdapterViewPager mMyPagerAdapter;
    private RequestManager mRequestManager;

    /**
     * Created in initData, so showLoading and hideLoading can only work after initData has run.
     */
    private Dialog dialog;
    private int screenWidth;
    private int bannerHeight;
    private int bannerWith;
    private String companyID;
    /**
     * Kept from startSignContract so that onActivityResult can pass the same sign data back to the
     * presenter.
     */
    public CourseSignBean mCourseSignBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // getExtras() is dereferenced without a check, so the launching intent must carry extras;
        // a missing id falls back to 0 and a missing company id to an empty string.
        classTypeID = bundle.getInt("classType_id", 0);
        companyID = bundle.getString("company_id", "");

        resources = getResources();
        mTvCommonTitle.setText(resources.getString(R.string.course_detail_introduce_title));

        tabStr[0] = resources.getString(R.string.course_detail_introduce_tab);
        tabStr[1] = resources.getString(R.string.course_detail_catalog_tab);
        tabStr[2] = resources.getString(R.string.course_detail_comments_tab);
        listFragment = new ArrayList<>();

        mDetailBean = new CourseDetailBean();

        dialog = DialogUtils.showLoadingDialog(this);
        screenWidth = ScreenUtils.getInstance(this).getScreenWidth();

        mRequestManager = Glide.with(this);

        // Sends all three views to onViewClicked, which dispatches on the view id.
        mTvCourseDetailDo.setOnClickListener(this::onViewClicked);
        mRlCourseDetailChat.setOnClickListener(this::onViewClicked);
        mIvCommonBack.setOnClickListener(this::onViewClicked);

        try {
            RxPermissions mRxPermissions = new RxPermissions(this);
            // The course loads only if all three permissions are granted; if any is refused the
            // user sees a toast and the screen closes without loading.
            mRxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        mPresenter.loadCourseDetailInfo(classTypeID);
                    } else {
                        //权限申请失败
                        ToastUtils.show(getResources().getString(R.string.course_detail_introduce_permission));
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加TabLayout
     */
    private void initTabLayoutText() {
        // Tabs are added only while the tab layout is empty, so reloading the course through an
        // event does not add a second set of three.
        if (1 > mTLCourseDetailTab.getTabLayout().getTabCount()) {
            for (int i = 0; i < tabStr.length; i++) {
                mTLCourseDetailTab.addTab(tabStr[i]);
            }
        }
    }

    /**
     * 添加ViewPagerFragment
     */
    private void initFragment(Bundle bundle) {
        // Fragments are created only on the first response, so a reload keeps the bundle from the
        // first load, including its live and record counts.
        if (listFragment.size() == 0) {
            listFragment.add(CourseIntroFragment.newInstance(bundle));
            listFragment.add(CourseCatalogFragment.newInstance(bundle));
            listFragment.add(CourseCommentFragment.newInstance(bundle));
        }
    }

    /**
     * 设置ViewPagerAdapter
     */
    private void setViewPagerAdapter() {
        // The adapter and pager wiring are set up once; later calls leave the existing pages
        // alone. Paging by swipe is turned off, so pages change only through the tabs.
        if (mMyPagerAdapter == null) {
            mMyPagerAdapter = new AdapterViewPager(getSupportFragmentManager(), listFragment, tabStr);
            mTLCourseDetailTab.setupWithViewPager(mVpCourseDetailPager);
            mVpCourseDetailPager.setScrollEnable(false);
            mVpCourseDetailPager.setAdapter(mMyPagerAdapter);
            mVpCourseDetailPager.setOffscreenPageLimit(2);
            mVpCourseDetailPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTLCourseDetailTab.getTabLayout()));
            mTLCourseDetailTab.setupWithViewPager(mVpCourseDetailPager);
        }
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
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

    @Override
    public void returnCourseDetail(CourseDetailBean data) {
        mDetailBean = data;
        // A negative buy status skips everything below: no banner, no button label and no tabs or
        // pages.
        if (mDetailBean.getBuyStatus() >= 0) {
            bannerWith = screenWidth;
            // The banner keeps a 320:158 ratio at full screen width; for example, a width of 1080
            // gives 1080 * 158 / 320 = 533.25, which the cast truncates to 533.
            bannerHeight = (int) (bannerWith * 158.0 / 320.0);
            mIvCourseDetailBanner.getLayoutParams().width = bannerWith;
            mIvCourseDetailBanner.getLayoutParams().height = bannerHeight;
            mRequestManager.asBitmap()
                    .error(R.drawable.ic_course_banner_default)
                    .load(mDetailBean.getCoverUrl())
                    .placeholder(R.drawable.placeholder).into(mIvCourseDetailBanner);
            // A paid course that has not been bought gets the buy label; a free course, or a paid
            // one with any nonzero buy status, gets the label from setStatus.
            if (0 != mDetailBean.getRealPrice()) {
                if (mDetailBean.getBuyStatus() == 0) {
                    mTvCourseDetailDo.setText(resources.getString(R.string.course_detail_start_buy_btn));
                } else {
                    setStatus();
                }
            } else {
                setStatus();
            }

            // Arguments shared by all three fragments; course_type is always 0 here.
            Bundle bundle = new Bundle();
            bundle.putInt("classType_id", classTypeID);
            bundle.putInt("live_count", mDetailBean.getLiveNum());
            bundle.putInt("record_count", mDetailBean.getVideoNum());
            bundle.putInt("course_type", 0);
            bundle.putString("company_id", companyID);

            initFragment(bundle);
            initTabLayoutText();
            setViewPagerAdapter();
        }
    }

    /**
     * 设置状态
     */
    private void setStatus() {
        // A live status of 0 gives the start label when study status is 0 and the continue label
        // otherwise; any other live status gives the live label. whereGoing uses the same tests to
        // choose between recorded playback and a live room.
        if (mDetailBean.getLiveStatus() == 0) {
            if (mDetailBean.getStudyStatus() == 0) {
                mTvCourseDetailDo.setText(resources.getString(R.string.course_detail_start_learn_btn));
            } else {
                mTvCourseDetailDo.setText(resources.getString(R.string.course_detail_start_continue_btn));
            }
        } else {
            mTvCourseDetailDo.setText(resources.getString(R.string.course_detail_start_live_btn));
        }
    }

    /**
     * 获取签约返回的协议
     *
     * @param data
     */
    @Override
    public void returnSignProtocol(CourseSignBean data) {
        startSignContract(data);
    }

    /**
     * 录播返回
     *
     * @param data
     */
    @Override
    public void returnRecordInfo(CourseDetailRecordBean data) {
        intentRecord(data);
    }

    /**
     * 直播返回
     *
     * @param data
     */
    @Override
    public void returnLiveInfo(CourseDetailLiveBean data) {
        intentLive(data);
    }

    /**
     * 开始签约
     *
     * @param data
     */
    private void startSignContract(CourseSignBean data) {
        mCourseSignBean = data;
        // The sign activity is started with request code 100, which onActivityResult checks before
        // reading the result.
        Intent intent = new Intent(this, SignLibraryActivity.class);
        intent.putExtra("privatekey", data.getPrivateKey());
        intent.putExtra("zqid", data.getZqId());
        intent.putExtra("user_code", data.getUserCode());
        intent.putExtra("no", data.getContractNo());
        // signType is fixed at 2 for every signing request from this screen.
        intent.putExtra("signType", 2);
        startActivityForResult(intent, 100);
    }

    /**
     * 录播跳转
     */
    private void intentRecord(CourseDetailRecordBean data) {
        Intent recordIntent = new Intent(this, RecordClassRoomActivity.class);
        Bundle recordBundle = new Bundle();
        recordBundle.putInt("classType_id", classTypeID);
        recordBundle.putInt("lecture_id", data.getLectureId());
        // The cover image comes from the course detail; the lecture, video and study-length values
        // come from the record response.
        recordBundle.putString("lecture_img", mDetailBean.getCoverUrl());
        recordBundle.putString("lecture_name", data.getLectureName());
        recordBundle.putString("video_id", data.getVideoId());
        recordBundle.putInt("record_time", data.getStudyLength());
        recordBundle.putString("company_id", companyID);
        recordIntent.putExtras(recordBundle);
        ArchitectUtils.startActivity(recordIntent);
    }

    /**
     * 直播跳转
     */
    private void intentLive(CourseDetailLiveBean data) {
        // Joins the room in LIVEMODE.PUBLISH mode using the live data the presenter returned.
        FastSdkManage.newInstance(this).joinFastSdkRoom(data, LIVEMODE.PUBLISH);
    }

    @OnClick({R.id.iv_common_back, R.id.rl_course_detail_chat, R.id.tv_course_detail_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.iv_common_back:
                this.finish();
                break;

            //客服
            case R.id.rl_course_detail_chat:
                // The customer-service page opens only for a logged-in user; otherwise the tap
                // does nothing.
                if (CommonUtils.isLogin(this)) {
                    Intent webIntent = new Intent(this, WebViewActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("web_url",
                            "http://chat.looyuoms.com/chat/chat/p.do?c=YOUR_COMPANY_ID&f=YOUR_FORM_ID&g=YOUR_GROUP_ID");
                    mBundle.putString("web_title", getString(R.string.customer_service_center));
                    webIntent.putExtras(mBundle);
                    ArchitectUtils.startActivity(webIntent);
                }
                break;
            //点击做什么
            case R.id.tv_course_detail_do:
                whereGoing();
                break;
        }
    }

    /**
     * 大部分逻辑
     */
    private void whereGoing() {
        // Follows the same branches as returnCourseDetail and setStatus, so the action matches the
        // label on the button. With a negative buy status the tap does nothing.
        if (mDetailBean.getBuyStatus() >= 0) {
            if (0 != mDetailBean.getRealPrice()) {
                if (mDetailBean.getBuyStatus() == 0) {
                    Intent i = new Intent(this, MyOrderDetailActivity.class);
                    i.putExtra("company_id", companyID);
                    ArchitectUtils.startActivity(this, i);
                } else {
                    // 课程是付费的,且用户已经购买,走下面逻辑
                    if (mDetailBean.getRealNameStatus() == 0) {
                        // The cancel action is a no-op; only the confirm action opens identity
                        // authentication, and the protocol and playback checks below are not
                        // reached until the real-name status changes.
                        DialogUtils.showCommonDialog(this,
                                getResources().getString(R.string.course_detail_comment_dialog_look_course),
                                getResources().getString(R.string.course_detail_comment_dialog_look_tip),
                                getResources().getString(R.string.cancel),
                                getResources().getString(R.string.course_detail_comment_dialog_finish_info),
                                () -> {

                                },
                                () -> {
                                    Intent realIntent = new Intent(this, IdentityAuthenticationActivity.class);
                                    ArchitectUtils.startActivity(realIntent);
                                });
                    } else {
                        if (mDetailBean.getProtocolStatus() == 0) {
                            // Confirming asks the presenter to start signing; its reply arrives in
                            // returnSignProtocol, which opens the sign activity.
                            DialogUtils.showNormalDialog(this,
                                    resources.getString(R.string.course_detail_dialog_protocol_title),
                                    resources.getString(R.string.course_detail_dialog_protocol_content),
                                    () -> mPresenter.startSignProtocol(classTypeID));
                        } else {
                            if (mDetailBean.getLiveStatus() == 0) {
                                if (mDetailBean.getStudyStatus() == 0) {
                                    // The second argument is 0 when study status is 0 and 1
                                    // otherwise; the reply comes back through returnRecordInfo to
                                    // start recorded playback.
                                    mPresenter.loadCourseRecordInfo(classTypeID, 0);
                                } else {
                                    mPresenter.loadCourseRecordInfo(classTypeID, 1);
                                }
                            } else {
                                // The lesson time is passed as the lesson date and start time
                                // joined by one space.
                                LiveUtils.toLivePage(this,mDetailBean.getLiveroomIdGh(),mDetailBean.getPassWord(),mDetailBean.getLessonDate() + " " + mDetailBean.getLessonTimeStart());
                            }
                        }
                    }
                }
            } else {
                //免费课程的处理,进入直播或录播
                if (mDetailBean.getLiveStatus() == 0) {
                    if (mDetailBean.getStudyStatus() == 0) {
                        mPresenter.loadCourseRecordInfo(classTypeID, 0);
                    } else {
                        mPresenter.loadCourseRecordInfo(classTypeID, 1);
                    }
                } else {
                    LiveUtils.toLivePage(this,mDetailBean.getLiveroomIdGh(),mDetailBean.getPassWord(),mDetailBean.getLessonDate() + " " + mDetailBean.getLessonTimeStart());
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        // Runs on the main thread; types 102 and 105 both reload the course, and any other type is
        // ignored.
        if (eventBean == null) return;
        switch (eventBean.getType()) {
            case 102:
                // A reload runs returnCourseDetail again, which refreshes the banner and button
                // label, while the guards keep the tabs, fragments and adapter from being rebuilt.
                mPresenter.loadCourseDetailInfo(classTypeID);
                break;
            case 105:
                mPresenter.loadCourseDetailInfo(classTypeID);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the sign activity started in startSignContract are handled; other
        // request codes are passed on to the superclass call only.
        if (requestCode == 100) {
            switch (resultCode) {
                // Result 1002 alone reports back to the presenter, and only if sign data was kept;
                // the success toast is shown either way.
                case 1002:
                    if (mCourseSignBean != null) {
                        mPresenter.onZqSuccessCallback(mCourseSignBean, classTypeID);
                    }
                    ToastUtils.show(getResources().getString(R.string.course_detail_zq_success));
                    break;
                case 1003:
                // These codes and any unlisted code show the failed toast; 1008 and 1009 each show
                // their own string.
                case 1004:
                case 1006:
                case 1007:
                    ToastUtils.show(getResources().getString(R.string.course_detail_zq_failed));
                    break;
                case 1008:
                    ToastUtils.show(getResources().getString(R.string.course_detail_zq_error));
                    break;
                case 1009:
                    ToastUtils.show(getResources().getString(R.string.course_detail_zq_perfect));
                    break;
                default:
                    ToastUtils.show(getResources().getString(R.string.course_detail_zq_failed));
            }
        }
    }
}
