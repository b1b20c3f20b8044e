/*
 * Shows the user's profile screen and routes taps on its rows to other activities.
 * setupFragmentComponent injects the presenter and image loader; initData sets the title and popup
 * helper; lazyLoadData asks the presenter for user info only when a token is stored. Presenter
 * callbacks and EventBus events both feed setUserInfo, which caches the UserInfoBean that the name
 * row and avatar viewer read later. Choosing an avatar goes through a popup, the picture selector
 * and onActivityResult, then an upload whose result replaces the shown image and the cached URL.
 * Logging out posts an event that this fragment's own subscriber turns into a signed-out view.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrirel.base.base.BaseLazyLoadFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.UploadImageBean;
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.di.component.DaggerMyComponent;
import com.pelrirel.trioedu.mvp.contract.MyContract;
import com.pelrirel.trioedu.mvp.presenter.MyPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.AboutUsActivity;
import com.pelrirel.trioedu.mvp.ui.activity.CouponActivity;
import com.pelrirel.trioedu.mvp.ui.activity.ImageDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.LoginActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MessageCenterActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyCacheClassActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MySetActivity;
import com.pelrirel.trioedu.mvp.ui.activity.StudyCourseActivity;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.util.PopupWindowUtil;
import com.pelrirel.view.roundImg.RoundedImageView;
import com.telrero.utils.IntentUtils;
import com.telrero.utils.SPUtils;
import com.telrero.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseLazyLoadFragment<MyPresenter> implements MyContract.View
{

    @Inject
    ImageLoader imageLoader;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.tv_my_name)
    TextView mTvMyName;
    @BindView(R.id.iv_my_arrow)
    ImageView mIvMyArrow;
    @BindView(R.id.iv_my_head)
    RoundedImageView mIvMyHead;
    @BindView(R.id.tv_loginOut)
    TextView mTvLoginOut;
    @BindView(R.id.tv_my_message_count)
    TextView tvMyMessageCount;


    /**
     * Last profile received: null until user info arrives and reset to null by the logged-out
     * event, which is why readers check it before use.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Created in initData, so showPicPop must not run before initData has set it.
     */
    private PopupWindowUtil mPopupWindowUtil;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MyFragment newInstance()
    {
        Bundle args = new Bundle();

        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent)
    {
        // Builds the component from the app-wide one plus this view and injects this fragment, so
        // mPresenter and imageLoader are usable only after this runs.
        DaggerMyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        mTvCommonTitle.setText(getResources().getString(R.string.my));
        mIvCommonBack.setVisibility(View.GONE);
        mPopupWindowUtil = new PopupWindowUtil(getActivity());
    }


    /**
     * Shows the unread badge for positive counts and hides it otherwise, and caps the shown text
     * at 99: for example, 7 shows "7" and 150 shows "99". The null check lets callers invoke it
     * before the views are bound.
     */
    public void setMessageCount(int messageCount)
    {
        if (tvMyMessageCount != null)
        {
            tvMyMessageCount.setVisibility(messageCount > 0 ? View.VISIBLE : View.GONE);
            tvMyMessageCount.setText(messageCount > 0 && messageCount < 100 ? String.valueOf(messageCount) : String.valueOf(99));
        }
    }

    @Override
    public void lazyLoadData()
    {
        getUserInfo();
    }

    /**
     * Requests the profile only when a token is stored and the presenter exists; the answer
     * arrives later through getUserInfoSuccess or getUserInfoFailed. The logout text and name
     * arrow are shown or hidden to match, so without a token the name row shows no arrow.
     */
    public void getUserInfo()
    {
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token) && mPresenter != null)
        {
            mPresenter.getUserInfo();
            mTvLoginOut.setVisibility(View.VISIBLE);
            mIvMyArrow.setVisibility(View.VISIBLE);
        } else
        {
            mTvLoginOut.setVisibility(View.INVISIBLE);
            mIvMyArrow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each text label and its arrow icon share a case, so either one triggers the same action.
     * Every action except About first passes CommonUtils.isLogin.
     */
    @OnClick({R.id.tv_my_name, R.id.iv_my_arrow,
            R.id.tv_my_message, R.id.iv_my_message_arrow,
            R.id.tv_my_study, R.id.iv_my_study,
            R.id.tv_my_cache, R.id.iv_my_cache,
            R.id.tv_my_about, R.id.iv_my_about_arrow,
            R.id.tv_my_service, R.id.iv_my_service_arrow,
            R.id.iv_my_head, R.id.tv_loginOut,
            R.id.tv_my_order, R.id.iv_my_order,
            R.id.tv_my_coupon, R.id.iv_my_coupon_arrow})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_my_arrow:
            case R.id.tv_my_name:
                if (CommonUtils.isLogin(mContext))
                {
                    // The profile screen needs the cached bean, so a tap before the info request
                    // returns only shows a toast.
                    if (mUserInfoBean != null)
                    {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user_info", mUserInfoBean);
                        IntentUtils.goNextActivity(mContext, MySetActivity.class, bundle, false);
                    } else
                    {
                        ToastUtils.show(getResources().getString(R.string.my_user_info_empty));
                    }
                }
                break;
            case R.id.tv_my_study:
            case R.id.iv_my_study:
                if (CommonUtils.isLogin(mContext))
                {
                    IntentUtils.goNextActivity(mContext, StudyCourseActivity.class, null, false);
                }
                break;
            case R.id.tv_my_message:
            case R.id.iv_my_message_arrow:
                if (CommonUtils.isLogin(mContext))
                {
                    IntentUtils.goNextActivity(mContext, MessageCenterActivity.class, null, false);
                }
                break;
            case R.id.tv_my_cache:
            case R.id.iv_my_cache:
                if (CommonUtils.isLogin(mContext))
                {
                    IntentUtils.goNextActivity(mContext, MyCacheClassActivity.class, null, false);
                }
                break;
            case R.id.iv_my_coupon_arrow:
            case R.id.tv_my_coupon:
                if (CommonUtils.isLogin(mContext))
                {
                    IntentUtils.goNextActivity(mContext, CouponActivity.class, null, false);
                }
                break;

            case R.id.iv_my_about_arrow:
            case R.id.tv_my_about:
                IntentUtils.goNextActivity(mContext, AboutUsActivity.class, null, false);
                break;
            case R.id.iv_my_service_arrow:
            case R.id.tv_my_service:
                if (CommonUtils.isLogin(mContext))
                {
                    // Opens the customer service page in WebViewActivity, passing the address and
                    // title through the web_url and web_title extras.
                    Intent webIntent = new Intent(mContext, WebViewActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("web_url", "http://chat.looyuoms.com/chat/chat/p.do?c=COMPANY_ID&f=FORM_ID&g=GROUP_ID");
                    mBundle.putString("web_title", getString(R.string.customer_service_center));
                    webIntent.putExtras(mBundle);
                    ArchitectUtils.startActivity(webIntent);
                }
                break;
            case R.id.iv_my_head:
                if (CommonUtils.isLogin(mContext))
                {
                    showPicPop();
                }
                break;
            case R.id.tv_my_order:
            case R.id.iv_my_order:
                if (CommonUtils.isLogin(mContext))
                {
                    IntentUtils.goNextActivity(mContext, MyOrderActivity.class, null, false);
                }
                break;
            case R.id.tv_loginOut:
                if (CommonUtils.isLogin(mContext))
                {
                    if (mPresenter != null)
                    {
                        mPresenter.loginOut();
                    }
                }
                break;
        }
    }

    private void showPicPop()
    {
        // Anchors the popup to the activity's decor view. The listener's two choices either start
        // the picker, whose result returns to onActivityResult, or open the current avatar.
        mPopupWindowUtil.showSelectPhoto(getActivity().getWindow().getDecorView(), new PopupWindowUtil.OnPhotoPopListener()
        {
            @Override
            public void takePicture()
            {
                // Passing the fragment makes the result arrive in this fragment's onActivityResult
                // under request code 188. Compression is turned on because that method reads the
                // compressed path.
                PictureSelector.create(MyFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .isCamera(true)//设置是否开启拍照功能
                        .selectionMode(1)
                        .enableCrop(true)
                        .circleDimmedLayer(true)
                        .showCropGrid(false)
                        .forResult(188);
            }

            @Override
            public void showPic()
            {
                // Uses the cached profile, so the viewer opens only after user info has loaded and
                // holds a head picture URL.
                if (mUserInfoBean != null && !TextUtils.isEmpty(mUserInfoBean.getHeadPicMin()))
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("image_detail_path", mUserInfoBean.getHeadPicMin());
                    IntentUtils.goNextActivity(mContext, ImageDetailActivity.class, bundle, false);
                } else
                {
                    ToastUtils.show("暂无头像数据");
                }
            }
        });
    }

    private boolean checkIsLogin()
    {
        boolean isLogin = false;
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token))
        {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_show_back", true);
            IntentUtils.goNextActivity(mContext, LoginActivity.class, bundle, false);
        } else
        {
            isLogin = true;
        }
        return isLogin;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
        {
            // 188 matches the request code given to forResult in showPicPop.
            if (requestCode == 188)
            {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is uploaded.
                if (!selectList.isEmpty())
                {
                    LocalMedia localMedia = selectList.get(0);
                    File file = new File(localMedia.getCompressPath());
                    if (file.exists())
                    {
                        // The file is sent as a multipart form field named upload, carrying its
                        // own file name.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("upload", file.getName(), requestBody);
                        if (mPresenter != null)
                        {
                            mPresenter.uploadHeadImage(part);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean)
    {
        setUserInfo(userInfoBean);
    }

    /**
     * Ignores null so an empty result does not wipe the displayed profile; the stored bean is what
     * the name row and showPic read later.
     */
    private void setUserInfo(UserInfoBean userInfoBean)
    {
        if (userInfoBean != null)
        {
            mUserInfoBean = userInfoBean;
            String username = userInfoBean.getUsername();
            mTvMyName.setText(username);
            loadHeadImg(userInfoBean.getHeadPicMin());
        }
    }

    /**
     * Skips empty URLs so the current avatar stays; if loading fails, the loader shows the default
     * user icon instead.
     */
    private void loadHeadImg(String url)
    {
        if (!TextUtils.isEmpty(url))
        {
            imageLoader.loadImage(MyFragment.this.getActivity(), new ImageConfigImpl
                    .Builder()
                    .url(url)
                    .imageView(mIvMyHead)
                    .errorPic(R.drawable.ic_user_default)
                    .build());
        }
    }

    @Override
    public void getUserInfoFailed(String msg)
    {
        ToastUtils.show(msg);
    }

    @Override
    public void setData(@Nullable Object data)
    {

    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    /**
     * Revokes the WEIXIN authorization, opens the login screen and then broadcasts the logged-out
     * event. A failure in the revoke step is only printed, so the rest still runs.
     */
    @Override
    public void loginOut()
    {
        //退出微信登录
        try
        {
            UMShareAPI.get(mContext).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        //通知清除本地个人信息
        IntentUtils.goNextActivity(mContext, LoginActivity.class, null, false);
        // The handler in getEventBean reacts to this event by resetting the view and clearing the
        // stored token.
        EventBusManager.getInstance().post(new EventBean(101, null));
    }

    @Override
    public void uploadImageSuccess(UploadImageBean uploadImageBean)
    {
        // Loads the returned URL right away and also writes it into the cached profile, so showPic
        // and the settings screen get the new picture without a refetch.
        String url = uploadImageBean.getHeadImgUrl();
        loadHeadImg(url);
        //更新缓存
        if (mUserInfoBean != null)
        {
            mUserInfoBean.setHeadPicMin(url);
        }
    }

    @Override
    public void uploadImageFailed(String msg)
    {
        ToastUtils.show(msg);
    }

    /**
     * Lets other screens push an updated profile; it is delivered on the main thread because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(UserInfoBean userInfoBean)
    {
        if (userInfoBean != null)
        {
            setUserInfo(userInfoBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean)
    {
        if (eventBean != null)
        {
            int type = eventBean.getType();
            // 101: logged out, 100: logged in
            if (type == 101)
            {
                // Dropping the cache and blanking the token makes later getUserInfo calls and the
                // name row treat the user as signed out.
                mUserInfoBean = null;
                mTvMyName.setText(getResources().getString(R.string.my_not_login));
                mIvMyHead.setImageResource(R.drawable.ic_user_default);
                mTvLoginOut.setVisibility(View.INVISIBLE);
                mIvMyArrow.setVisibility(View.INVISIBLE);
                SPUtils.getInstance().put("token", "");
            } else if (type == 100)
            {
                // Refetches the profile so the name and avatar reflect the account that just
                // signed in.
                if (mPresenter != null)
                {
                    mPresenter.getUserInfo();
                }
                mTvLoginOut.setVisibility(View.VISIBLE);
                mIvMyArrow.setVisibility(View.VISIBLE);
            }
        }
    }

}
