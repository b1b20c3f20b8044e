/*
 * Shows and edits the signed-in user's profile settings: nickname, mobile account, sex, avatar,
 * WeChat binding and a link to identity authentication. initData reads a UserInfoBean from the
 * intent's "bundle" extra and fills the views. Clicks then call the injected MySetPresenter. Its
 * success callbacks copy the new value into mUserInfo and post that bean through EventBusManager,
 * so subscribers receive the updated profile. mChangeIndex records which field the last
 * updateUserInfo request changed, so updateUserInfoSuccess knows what to apply. Avatar changes go
 * from PictureSelector through onActivityResult to a multipart upload, and WeChat binding goes
 * from the UMShareAPI listener to the presenter.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.LogUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.UploadImageBean;
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.di.component.DaggerMySetComponent;
import com.pelrirel.trioedu.mvp.contract.MySetContract;
import com.pelrirel.trioedu.mvp.presenter.MySetPresenter;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.view.roundImg.RoundedImageView;
import com.telrero.utils.IntentUtils;
import com.telrero.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySetActivity extends BaseActivity<MySetPresenter> implements MySetContract.View {


    @BindView(R.id.iv_set_head)
    RoundedImageView mIvSetHead;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_set_userName)
    TextView mTvSetUserName;
    @BindView(R.id.tv_set_account_content)
    TextView mTvSetAccountContent;
    @BindView(R.id.tv_set_wechat_state)
    TextView mTvSetWechatState;
    @BindView(R.id.iv_set_female)
    ImageView mIvSetFemale;
    @BindView(R.id.iv_set_male)
    ImageView mIvSetMale;
    /**
     * Working copies of profile fields, seeded from mUserInfo in initData; the editable ones are
     * overwritten before each update request so the success callbacks can copy them back into the
     * bean.
     */
    private String mUserName;
    private String mMobile;
    private String mIdentityId;
    private String mUserOpenId;
    private String mSex;
    private String mHeadPic;
    /**
     * Openid from the last WeChat authorization; it is written into mUserInfo only after the
     * server confirms the binding.
     */
    private String mOpenId;
    /**
     * Which field the pending updateUserInfo request changes: 1 for sex, 2 for nickname. It starts
     * at 0, and for 0 updateUserInfoSuccess copies no field but still posts mUserInfo.
     */
    private int mChangeIndex;
    /**
     * Bean received through the intent; callbacks mutate it in place and post it. The success
     * callbacks and getEventBean expect it to be non-null, so they rely on initData having found
     * it.
     */
    private UserInfoBean mUserInfo;

    @Inject
    ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view and injects mPresenter and
        // imageLoader into it.
        DaggerMySetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvCommonTitle.setText(getResources().getString(R.string.my_set));
        // All profile data arrives as a serialized UserInfoBean under "user_info" inside the
        // "bundle" extra; without either, the views keep their layout defaults.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            mUserInfo = (UserInfoBean) bundle.getSerializable("user_info");
            if (mUserInfo != null) {
                mUserName = mUserInfo.getUsername();
                mMobile = mUserInfo.getMobile();
                mIdentityId = mUserInfo.getIdentityId();
                mUserOpenId = mUserInfo.getOpenId();
                mSex = mUserInfo.getSex();
                mHeadPic = mUserInfo.getHeadPicMin();
                mTvSetUserName.setText(mUserName);
                mTvSetAccountContent.setText(mMobile);
                // A null or empty openId counts as unbound.
                mTvSetWechatState.setText(TextUtils.isEmpty(mUserOpenId) ? getResources().getString(R.string.my_wechat_unbound) : getResources().getString(R.string.my_wechat_bound));

                // With no sex stored, the screen picks the same literal the male buttons write,
                // shows male as selected and saves it to the server right away.
                if (TextUtils.isEmpty(mSex)) {
                    mSex = "男";
                    mPresenter.updateUserInfo(null, null, null, mSex);
                    mIvSetMale.setImageResource(R.drawable.my_iv_sex_select);
                    mIvSetFemale.setImageResource(R.drawable.my_iv_sex_unselect);
                } else {
                    // Stored values are compared with the string resources, not with the literals
                    // the click handlers write; a value matching neither leaves both icons
                    // unchanged.
                    if (getResources().getString(R.string.my_female).equals(mSex)) {
                        mIvSetFemale.setImageResource(R.drawable.my_iv_sex_select);
                        mIvSetMale.setImageResource(R.drawable.my_iv_sex_unselect);
                    } else if (getResources().getString(R.string.my_male).equals(mSex)) {
                        mIvSetMale.setImageResource(R.drawable.my_iv_sex_select);
                        mIvSetFemale.setImageResource(R.drawable.my_iv_sex_unselect);
                    }
                }

                loadHeadImg();
            }
        }
    }

    private void loadHeadImg() {
        // An empty URL leaves the current image in place; a failed load shows the default avatar.
        if (!TextUtils.isEmpty(mHeadPic)) {
            imageLoader.loadImage(this, new ImageConfigImpl.Builder()
                    .url(mHeadPic)
                    .imageView(mIvSetHead)
                    .errorPic(R.drawable.ic_user_default)
                    .build());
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    /**
     * Icon and label of each row share one case, so a tap on either acts the same.
     */
    @OnClick({R.id.iv_common_back, R.id.tv_set_authentication, R.id.iv_set_female, R.id.tv_set_female, R.id.iv_set_head, R.id.iv_set_male, R.id.tv_set_male, R.id.iv_set_update_pwd, R.id.iv_set_userName, R.id.tv_set_update_pwd, R.id.iv_set_authentication, R.id.tv_set_wechat, R.id.tv_set_wechat_state, R.id.tv_set_wechat_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_set_authentication:
            case R.id.iv_set_authentication:
                IntentUtils.goNextActivity(this, IdentityAuthenticationActivity.class, null, false);
                break;
            case R.id.tv_set_wechat:
            case R.id.tv_set_wechat_tips:
            case R.id.tv_set_wechat_state:
                // Authorization starts only when a profile is loaded and has no openId; otherwise,
                // including when mUserInfo is null, the already-bound message is shown.
                if (mUserInfo != null && TextUtils.isEmpty(mUserInfo.getOpenId())) {
                    boolean isWeChatInstall = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                    if (isWeChatInstall) {
                        // The result arrives asynchronously in mAuthListene.
                        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, mAuthListene);
                    } else {
                        ToastUtils.show(getResources().getString(R.string.login_wechat_install_tips));
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.my_wechat_bound));
                }
                break;
            case R.id.iv_set_female:
            case R.id.tv_set_female:
                mIvSetFemale.setImageResource(R.drawable.my_iv_sex_select);
                mIvSetMale.setImageResource(R.drawable.my_iv_sex_unselect);
                // Sex is saved on every tap, even when it equals the current value; mChangeIndex
                // tells updateUserInfoSuccess to copy mSex into mUserInfo.
                mChangeIndex = 1;
                mSex = "女";
                mPresenter.updateUserInfo(null, null, null, mSex);
                break;
            case R.id.iv_set_head:
                // Request code 188 must match the case in onActivityResult, and compression must
                // stay on because the result handler reads the compressed path.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .isCamera(true)
                        .selectionMode(1)
                        .enableCrop(true)
                        .circleDimmedLayer(true)
                        .showCropGrid(false)
                        .forResult(188);
                break;
            case R.id.iv_set_male:
            case R.id.tv_set_male:
                mIvSetMale.setImageResource(R.drawable.my_iv_sex_select);
                mIvSetFemale.setImageResource(R.drawable.my_iv_sex_unselect);
                mChangeIndex = 1;
                mSex = "男";
                mPresenter.updateUserInfo(null, null, null, mSex);
                break;
            case R.id.tv_set_update_pwd:
            case R.id.iv_set_update_pwd:
                IntentUtils.goNextActivity(this, ChangePasswordActivity.class, null, false);
                break;
            case R.id.iv_set_userName:
                String userName = mTvSetUserName.getText().toString();
                // The dialog starts with the displayed name; the new name appears on screen only
                // in updateUserInfoSuccess, not when the dialog returns.
                DialogUtils.showUpdateNickNameDialog(this, userName, updateUserName -> {
                    mUserName = updateUserName;
                    mChangeIndex = 2;
                    mPresenter.updateUserInfo(null, null, updateUserName, null);
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is uploaded; if the compressed file is missing,
                    // the upload is skipped without a message.
                    if (!selectList.isEmpty()) {
                        LocalMedia localMedia = selectList.get(0);
                        File file = new File(localMedia.getCompressPath());
                        if (file.exists()) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            // Sent as form field "upload" under the file's own name.
                            MultipartBody.Part part = MultipartBody.Part.createFormData("upload", file.getName(), requestBody);
                            mPresenter.uploadHeadImage(part);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Handles the WeChat authorization started from onViewClicked; start, error and cancel only
     * log.
     */
    UMAuthListener mAuthListene = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.warnInfo("onStart===================" + share_media.getName());
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogUtils.warnInfo("onComplete===================" + share_media.getName() + "------------" + map.toString());
            // Only a non-empty openid triggers the bind request; the value is kept in mOpenId for
            // boundWeChatSuccess.
            mOpenId = map.get("openid");
            if (!TextUtils.isEmpty(mOpenId)) {
                mPresenter.bindingWeChatUserByUserId(mOpenId);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LogUtils.warnInfo("onError===================" + throwable.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LogUtils.warnInfo("onCancel===================" + share_media.getName());
        }
    };


    /**
     * 绑定微信成功
     */
    @Override
    public void boundWeChatSuccess() {
        ToastUtils.show(getResources().getString(R.string.my_bound_success));
        mTvSetWechatState.setText(getResources().getString(R.string.my_wechat_bound));
        // Copies the openid kept from onComplete into the bean before posting it.
        mUserInfo.setOpenId(mOpenId);
        updateUserInfo();
    }

    /**
     * 绑定微信失败
     */
    @Override
    public void boundWeChatFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 修改个人信息成功
     */
    @Override
    public void updateUserInfoSuccess() {
        // Applies only the field named by mChangeIndex; the nickname label is updated here, while
        // the sex icons were already switched on tap.
        if (mChangeIndex == 1) {
            // 修改性别
            mUserInfo.setSex(mSex);
        } else if (mChangeIndex == 2) {
            // 修改昵称
            mTvSetUserName.setText(mUserName);
            mUserInfo.setUsername(mUserName);
        }
        updateUserInfo();
    }

    /**
     * 修改个人信息失败
     */
    @Override
    public void updateUserInfoFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 上传头像成功
     */
    @Override
    public void uploadImageSuccess(UploadImageBean uploadImageBean) {
        // Shows the avatar from the returned URL, then stores that URL as the bean's small head
        // picture before posting.
        mHeadPic = uploadImageBean.getHeadImgUrl();
        loadHeadImg();
        mUserInfo.setHeadPicMin(mHeadPic);
        updateUserInfo();
    }

    /**
     * 上传头像失败
     */
    @Override
    public void uploadImageFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo() {
        // Publishes the current mUserInfo so EventBus subscribers to UserInfoBean receive the
        // updated profile.
        EventBusManager.getInstance().post(mUserInfo);
    }

    /**
     * 认证成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        if (eventBean != null) {
            // Only events of type 102 are handled; their message is taken as the new identity id
            // and stored in the bean before it is posted.
            if (eventBean.getType() == 102) {
                mIdentityId = eventBean.getMsg();
                mUserInfo.setIdentityId(mIdentityId);
                updateUserInfo();
            }
        }
    }

}
