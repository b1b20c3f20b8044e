/*
 * Shows a contract's page images in a snapping vertical list, lets the user place a signature
 * image over a page, and submits that placement to the presenter, ending with a result code for
 * the calling activity. initData reads the caller's extras and checks them in a fixed order. It
 * either finishes with an error code or starts a refresh, which sends an RSA-signed view request
 * through the presenter. The presenter's callbacks fill in the contract info, signature-check
 * cards, keyword position and page URLs, then drive the submit path. Sign types 1 and 3 submit
 * directly; 2 and 4 first verify an SMS code. Types 1 and 2 capture a handwritten signature, while
 * 3 and 4 reuse the server's signature image.
 */
package com.sysaza.zqsignlibrary.mvp;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.mvp.IBaseView$$CC;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.sysaza.zqsignlibrary.R;
import com.sysaza.zqsignlibrary.adapter.CardPagerAdapter;
import com.sysaza.zqsignlibrary.di.DaggerSignComponent;
import com.sysaza.zqsignlibrary.mvp.contract.SignContract;
import com.sysaza.zqsignlibrary.mvp.model.entity.CardItem;
import com.sysaza.zqsignlibrary.mvp.model.entity.ViewContractEntity;
import com.sysaza.zqsignlibrary.mvp.presenter.SignPresenter;
import com.sysaza.zqsignlibrary.utils.Base64;
import com.sysaza.zqsignlibrary.utils.Base64Utils;
import com.sysaza.zqsignlibrary.utils.RsaSign;
import com.sysaza.zqsignlibrary.utils.ValidateUtil;
import com.sysaza.zqsignlibrary.widget.InfoDialog;
import com.sysaza.zqsignlibrary.widget.LoadingDialog;
import com.sysaza.zqsignlibrary.widget.SignatureView;
import com.sysaza.zqsignlibrary.widget.keyboardview.PopEnterPassword;
import com.sysaza.zqsignlibrary.widget.photoview.PhotoView;
import com.sysaza.zqsignlibrary.widget.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * mSignView and mHasSigned together gate every submit: both the Submit click and
 * requestSubmitContract refuse to continue unless a SignatureView exists and still holds an image.
 */
public class SignLibraryActivity extends BaseActivity<SignPresenter> implements SwipeRefreshLayout.OnRefreshListener,SignContract.View {

    /**
     * Request code that onActivityResult matches to accept the signature bytes coming back from
     * HandWritingActivity.
     */
    private static final int REQUSET_HAND_WRITING_CODE = 101;

    /**
     * Codes passed to setResult just before finish; 1002 comes from signSuccess, and 1004 and 1006
     * to 1009 match the extra checks at the end of initData.
     */
    public static final int RESULT_SIGN_SUCCESS = 1002;
    public static final int RESULT_SIGN_FAIL = 1003;
    public static final int RESULT_SIGN_TYPE_ERROR = 1004;
    public static final int RESULT_PRIVATE_KEY_NULL = 1006;
    public static final int RESULT_SIGN_ZQID_NULL= 1007;
    public static final int RESULT_SIGN_NO_NULL = 1008;
    public static final int RESULT_SIGN_USER_CODE_NULL = 1009;

    private FrameLayout containerLayout;
    private TextView tvBack;
    private TextView tvSubmit;
    private SwipeRefreshLayout mSwipeRefreshWidget;
    private RecyclerView mRecyclerView;
    /**
     * Shared by the scroll listener, the Submit click and requestSubmitContract to find the first
     * visible or first fully visible page.
     */
    LinearLayoutManager linearLayoutManager;

    private ImageButton mSignButton;
    private ImageButton mSignInfo;
    private ImageButton mSignCheckButton;
    private ImageButton mSignCheckClose;
    private LinearLayout mLayoutSignCheck;
    private ViewPager mViewPagerSignCheck;
    private CardPagerAdapter mCardAdapter;
    private TextView mTvPageHint; //当前页面提醒信息

    /**
     * Page image URLs; both the adapter's item count and the total in the page hint read its size.
     */
    private List<String> mDatas = new ArrayList<>();
    /**
     * Replaced by the entity's own list on every successful load, or by a new empty list when the
     * entity has none.
     */
    private List<ViewContractEntity.SignCheckBean> mSignCheckList = new ArrayList<>();
    private ContractViewAdapter mAdapter;
    private LoadingDialog mLoading;
    private SignatureView mSignView;
    /**
     * Decoded from the placed signature bytes and recycled in removeSignView.
     */
    private Bitmap mSignBitmap;
    private PhotoViewAttacher mAttacher;

    /**
     * Bounds of the fully visible page image, copied from its holder's displayRect at submit. The
     * signature position is sent relative to mBgLeft and mBgTop. If the holder has no rect yet,
     * the values from an earlier submit (initially 0) are used.
     */
    private float mBgLeft;
    private float mBgTop;
    //图片背景的宽度，图片宽，不是签名图片的宽
    private float mBgWidth;
    private float mBgHeight;

    /**
     * Base64 signature image: set from the server on each load, replaced in setSignView with the
     * encoding of the bytes actually placed, and sent as sign_image.
     */
    private String mContractSignature;

    /**
     * Page as a 1-based number string; requestSubmitContract overwrites it with the page that is
     * fully visible at submit time.
     */
    private String mKeywordPage; //签名所在页
    private String mKeywordX;
    private String mKeywordY;

    private String mInfoContractName; //合同名称
    private String mInfoUserCode; //当前签署人
    private String mInfoGenerator; //创建方
    private String mInfoGeneratorTime; //创建时间
    private String mInfoPhone; //当前签署人手机号码

    /**
     * True only while a signature image is placed; cleared by removeSignView and by the
     * SignatureView's delete callback.
     */
    private boolean mHasSigned = false;

    @Inject
    ImageLoader imageLoader;

    /**
     * Expected to be 1 to 4; a missing extra reads as 0 and fails isSignTypeCorrect.
     */
    private int mSignType;
    private String mPrivateKey;
    /**
     * Set by requestSmsCodeSuccess; verification is refused while it is empty.
     */
    private String mSmsId;
    private String mZqid;
    private String mNo;
    private String mUserCode;

    /**
     * 短信输入框
     */
    private PopEnterPassword popEnterPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the sign component with this activity as the view so that imageLoader and the
        // presenter are injected before use.
        DaggerSignComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the soft keyboard opens, for example under
        // the SMS input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ImmersionBar.with(this)
                .statusBarColor(R.color.title_color)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_library_sysaza;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        containerLayout = (FrameLayout) findViewById(R.id.id_sysaza_frl_container);
        tvBack = (TextView) findViewById(R.id.id_sysaza_tv_contract_info_back);
        tvSubmit = (TextView) findViewById(R.id.id_sysaza_tv_contract_info_submit);
        mSwipeRefreshWidget = (SwipeRefreshLayout) findViewById(R.id.id_sysaza_swipe_refresh_widget);
        mRecyclerView = (RecyclerView) findViewById(R.id.id_sysaza_recycler);
        mTvPageHint = (TextView) findViewById(R.id.id_sysaza_tv_page_hint);
        mSignButton = (ImageButton) findViewById(R.id.id_sysaza_fab_signing);
        mLayoutSignCheck = (LinearLayout) findViewById(R.id.id_sysaza_ll_sign_check);
        mViewPagerSignCheck = (ViewPager) findViewById(R.id.id_sysaza_viewpager_sign_check);
        mSignCheckButton = (ImageButton) findViewById(R.id.id_sysaza_fab_sign_check);
        mSignCheckClose = (ImageButton) findViewById(R.id.id_sysaza_ib_sign_check_close);


        //调用方传递的参数
        mSignType = getIntent().getIntExtra("signType",0);
        mPrivateKey = getIntent().getStringExtra("privatekey");
        mZqid = getIntent().getStringExtra("zqid");
        mNo = getIntent().getStringExtra("no");
        mUserCode = getIntent().getStringExtra("user_code");

        mSwipeRefreshWidget.setColorSchemeColors(Color.parseColor("#0470b8"));
        mSwipeRefreshWidget.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The snap helper makes a fling settle with one page aligned rather than stopping between
        // pages.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
                if(newState==recyclerView.SCROLL_STATE_IDLE){
                    //获取第一个可见position
                    int position = linearLayoutManager.findFirstVisibleItemPosition() + 1;
                    if (mTvPageHint != null) {
                        mTvPageHint.setText(position+"/"+mDatas.size());
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh stays enabled only while the first child's top is at or below
                // the list's top, so scrolling back up inside the list does not start a reload; an
                // empty list counts as being at the top.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 :
                                recyclerView.getChildAt(0).getTop();
                mSwipeRefreshWidget.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        mAdapter = new ContractViewAdapter();
        mRecyclerView.setAdapter(mAdapter);

        //签名点击事件
        mSignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 and 2 get a handwritten signature whose bytes return through
                // onActivityResult; types 3 and 4 place the image the server sent with the
                // contract.
                if(mSignType == 1|| mSignType == 2){
                    gotoHandWritingActivity();
                    return;
                }else if(mSignType==3 || mSignType == 4){
                    //使用服务端返回的签章图片自动定位
                    if (!ValidateUtil.isEmpty(mContractSignature)) {
                        autoLocateSign(mContractSignature, mKeywordPage, mKeywordX, mKeywordY);
                    } else {
                        Toast.makeText(SignLibraryActivity.this, "获取签章图片失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        mCardAdapter = new CardPagerAdapter();
        mViewPagerSignCheck.setAdapter(mCardAdapter);
        // Keeps up to three cards on each side of the current one alive.
        mViewPagerSignCheck.setOffscreenPageLimit(3);
        mSignCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bringToFront draws the check overlay above the contract list and any placed
                // signature view inside the same parent.
                mLayoutSignCheck.bringToFront();
                mLayoutSignCheck.setVisibility(View.VISIBLE);
            }
        });

        mSignCheckClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayoutSignCheck.setVisibility(View.GONE);
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSignInfo = (ImageButton) findViewById(R.id.id_sysaza_fab_sign_info);
        mSignInfo.setOnClickListener(view -> showInfoDialog());
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns -1 when no page is fully visible, for example with an empty list or a
                // page split across the screen, and the click then does nothing.
                int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position == -1) { //没有合同展示出来
                    return;
                }

                if (mSignView == null) {
                    Toast.makeText(SignLibraryActivity.this,"请先进行签署操作",Toast.LENGTH_SHORT).show();
                } else if (!mHasSigned) {
                    Toast.makeText(SignLibraryActivity.this,"请先进行签署操作",Toast.LENGTH_SHORT).show();
                } else {
                    // Types 1 and 3 submit now; types 2 and 4 open the SMS board, and submission
                    // only happens later in smsVerifySuccess. Other types never reach here because
                    // initData finishes first.
                    switch (mSignType){
                        case 1:
                        case 3:
                            requestSubmitContract(mPrivateKey);
                            break;
                        case 2:
                        case 4:
                            showSmsBoard(v);
                            break;
                    }
                }
            }
        });

        // The first failing check sets its code and finishes; for example, signType 5 with an
        // empty key yields only 1004. Only when all five pass does startRefresh load the contract.
        if(!isSignTypeCorrect(mSignType)){
            setResult(RESULT_SIGN_TYPE_ERROR);
            this.finish();
        }else
        if(isPrivateKeyNull(mPrivateKey)){
            setResult(RESULT_PRIVATE_KEY_NULL);
            this.finish();
        }else
        if(isZqidNull(mZqid)){
            setResult(RESULT_SIGN_ZQID_NULL);
            this.finish();
        }else
        if(isSignNoNull(mNo)){
            setResult(RESULT_SIGN_NO_NULL);
            this.finish();
        }else
        if(isSignUserCodeNull(mUserCode)){
            setResult(RESULT_SIGN_USER_CODE_NULL);
            this.finish();
        }else{
            startRefresh();
        }
    }

    @Override
    public void showLoading() {
        // Created on first use and reused on later calls.
        if (mLoading == null) {
            mLoading = new LoadingDialog(this, R.style.LoadingDialog);
        }
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void signSuccess() {
        // The caller receives this code in its own onActivityResult.
        setResult(RESULT_SIGN_SUCCESS);
        this.finish();
    }

    @Override
    public void smsVerifySuccess() {
        // The pop-up is dismissed first; the submit then uses the private key, as types 1 and 3
        // do.
        if(popEnterPassword!=null){
            popEnterPassword.dismiss();
        }

        requestSubmitContract(mPrivateKey);
    }

    @Override
    public void requestSmsCodeSuccess(String sms_id) {
        mSmsId = sms_id;
    }

    @Override
    public void chakanhetongChuCuo() {
        // On a failed load only the spinner stops; pages and signature already shown are kept.
        closeRefresh();
    }

    @Override
    public void chakanhetongChuCuoSuccess(ViewContractEntity submitContractEntity) {
        closeRefresh();
        // Any placed signature is removed, so after each load the user must place it again before
        // submitting.
        removeSignView();
        //合同信息
        mInfoContractName = submitContractEntity.getContract_name();
        mInfoUserCode = submitContractEntity.getUsername();
        mInfoGenerator = submitContractEntity.getGenerator();
        mInfoGeneratorTime = submitContractEntity.getGenerator_time();
        mInfoPhone = submitContractEntity.getMobile();

        // Cards are rebuilt from scratch, one per check, with a "num/total" title; two checks give
        // titles ending (1/2) and (2/2).
        mSignCheckList.clear();
        mCardAdapter.clearCarItem();
        if (submitContractEntity.getSign_check() != null) {
            mSignCheckList = submitContractEntity.getSign_check();
        } else {
            mSignCheckList = new ArrayList<>();
        }

        for (int i = 0; i < mSignCheckList.size(); i++) {
            String content = makeSignCheckContent(mSignCheckList.get(i));
            int num = i + 1;
            mCardAdapter.addCardItem(new CardItem(
                    "提示：该文档共有" + mSignCheckList.size() + "个电子签名",
                    "数字签名(" + num + "/" + mSignCheckList.size() + ")",
                    content,
                    mSignCheckList.get(i).getPic()
            ));
        }
        // 没有电子签名信息时，显示默认提示
        if (mSignCheckList.size() <= 0) {
            mCardAdapter.addCardItem(new CardItem(
                    "",
                    "数字签名",
                    "当前合同暂无电子签名信息",
                    ""
            ));
            mSignCheckButton.setVisibility(View.GONE);
        } else {
            mSignCheckButton.setVisibility(View.VISIBLE);
        }

        mCardAdapter.notifyDataSetChanged();

        //查找关键字、上传的图片
        String parent_signature_img = submitContractEntity.getSignature_img();
        // Overwritten even when the server sends none, so types 3 and 4 then show the failure
        // toast on the sign button.
        mContractSignature = parent_signature_img;

        String keyword_page = submitContractEntity.getKeyword_page();
        String keyword_x = submitContractEntity.getKeyword_x();
        String keyword_y = submitContractEntity.getKeyword_y();
        mKeywordPage = keyword_page;
        mKeywordX = keyword_x;
        mKeywordY = keyword_y;

        // Pages are replaced only when the entity has a path list; otherwise the old URLs stay.
        if (submitContractEntity.getContract_img_path() != null) {
            refreshViewContract(submitContractEntity.getContract_img_path());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before building the toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. The bytes are Base64-encoded here and decoded again in
        // autoLocateSign, so handwritten and server images take the same path.
        if (requestCode == REQUSET_HAND_WRITING_CODE && resultCode == RESULT_OK) {
            byte[] bis = data.getByteArrayExtra("signatureBitmap");
            autoLocateSign(Base64Utils.encode(bis),mKeywordPage, mKeywordX, mKeywordY);
        }
    }

    //设置签名位置
    private void setSignView(byte[] bis) {
        // Null bytes leave any existing signature untouched and only show a toast.
        if (bis == null) {
            Toast.makeText(this,"签名失败",Toast.LENGTH_SHORT).show();
            return;
        }
        // 尚未签名或签名View不存在时，重新添加签名View
        if (!mHasSigned || mSignView == null) {
            removeSignView();
            // attachToRoot true adds the inflated layout to containerLayout, and the view is then
            // looked up by id inside it.
            LayoutInflater.from(this).inflate(R.layout.layout_single_touch_view, containerLayout, true);
            mSignView = (SignatureView) containerLayout.findViewById(R.id.single_touch_view);

            //添加签名图片后，移动手指，签名图片被撤销的监听
            if (mSignView != null) {
                // Moving the finger can remove the image inside SignatureView; this listener
                // clears mHasSigned so submission is blocked until a new signature is placed.
                mSignView.setOnSignatureViewDeleteListener(new SignatureView.OnSignatureViewDeleteListener() {
                    @Override
                    public void onSignatureViewDelete() {
                        mHasSigned = false;
                    }
                });
            }
        }
        mSignBitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
        mSignView.setImageBitamp(mSignBitmap);
        // Keeps the submitted image in step with the bytes that are shown.
        mContractSignature = Base64.encode(bis);
        mHasSigned = true;
    }

    //移除SignView
    private void removeSignView() {
        // The flag is cleared even when no view exists, so a later submit is always refused until
        // setSignView runs again.
        mHasSigned = false;
        if (mSignView != null) {
            containerLayout.removeView(mSignView);
            mSignView = null;
        }
        // The bitmap is recycled only after its view is removed from the container.
        if (mSignBitmap != null && !mSignBitmap.isRecycled()) {
            mSignBitmap.recycle();
            mSignBitmap = null;
            System.gc();
        }
    }

    //查看合同
    private void requestViewContract(String contract_no, String zqid, String user_code,String privatekey) {
        // The signature covers only no, zqid and user_code; sign_val is added after signing, so it
        // is not part of the signed content.
        Map<String, String> map = new HashMap<>();

        map.put("no", contract_no);
        map.put("zqid", zqid);
        map.put("user_code", user_code);

        String content = RsaSign.createLinkString(map);
        String sign_val = RsaSign.sign(content,privatekey);
        map.put("sign_val",sign_val);

        mPresenter.requestViewContract(map);
    }

    //提交合同（签署）
    private void requestSubmitContract(String privatekey) {
        // Requires a fully visible page (-1 means none); its index decides both the page number
        // and the bounds sent.
        int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition(); //第一个能完全展示出来的签署图片
        if (position == -1) { //没有合同展示出来
            Toast.makeText(this,"显示合同文件出错",Toast.LENGTH_SHORT).show();
            return;
        }

        if (mSignView == null) {
            Toast.makeText(this,"请先进行签署",Toast.LENGTH_SHORT).show();
        } else if (!mHasSigned) {
            Toast.makeText(this,"请先进行签署",Toast.LENGTH_SHORT).show();
        } else {
            showLoading();

            // Returns null when that position has no laid-out holder, in which case the previous
            // bounds remain.
            RecyclerView.ViewHolder visibleHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
            if (visibleHolder instanceof ContractViewAdapter.MyViewHolder
                    && ((ContractViewAdapter.MyViewHolder) visibleHolder).displayRect != null) {
                RectF rect = ((ContractViewAdapter.MyViewHolder) visibleHolder).displayRect;
                mBgLeft = rect.left;
                mBgTop = rect.top;
                mBgWidth = rect.right - rect.left;
                mBgHeight = rect.bottom - rect.top;
            }

            // 1-based page; adapter position 2 becomes "3".
            mKeywordPage = String.valueOf(position + 1);

            Map<String, String> map = new HashMap<>();

            map.put("no", mNo);
            map.put("zqid", mZqid);
            map.put("user_code", mUserCode);
            map.put("signature_page",mKeywordPage);
            // Offsets relative to the page image; a signature left edge at 150 with the page left
            // at 30 sends 120.
            map.put("signature_x",String.valueOf(getSignViewLeftTopX()));
            map.put("signature_y",String.valueOf(getSignViewLeftTopY()));
            map.put("mobile_height", String.valueOf(mBgHeight));
            map.put("mobile_width", String.valueOf(mBgWidth));
            map.put("sign_img_height", String.valueOf(getSignViewHeight()));
            map.put("sign_img_width", String.valueOf(getSignViewWidth()));
            map.put("sign_image", mContractSignature);

            // All eleven fields are signed together, then sign_val is added to the same map.
            String content = RsaSign.createLinkString(map);
            String sign_val = RsaSign.sign(content,privatekey);
            map.put("sign_val",sign_val);
            mPresenter.requestSubmitContract(map);
        }
    }

    //获取短信验证码
    private void requestGetSmsCode(String no,String zqid,String user_code){
        // The id arrives later through requestSmsCodeSuccess and is stored in mSmsId.
        mPresenter.requestSmsCode(no,zqid,user_code);
    }

    //校验短信验证码
    private void requestVerifySmsCode(String no,String zqid,String user_code,String sms_id,String sms_code){
        // Needs a typed code and an id from an earlier SMS request; either one missing shows a
        // toast and sends nothing.
        if(ValidateUtil.isEmpty(sms_code)){
            Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
        }else if(ValidateUtil.isEmpty(mSmsId)){
            Toast.makeText(this,"无效的验证码，请重新获取",Toast.LENGTH_SHORT).show();
        }else{
            mPresenter.requestSmsVerify(no,zqid,user_code,sms_id,sms_code);
        }
    }

    /**
     * Places the signature, then offers to move it when both keyword coordinates exist. They are
     * fractions of the container, with y counted from the bottom. A 1000 by 2000 container with x
     * 0.3 and y 0.25 gives (300, 1500 minus half the view height), which centres it vertically on
     * that point.
     */
    private void autoLocateSign(String signatureBase64, String keywordPage, String keywordX, String keywordY) {
        // 自动定位图片位置
        mKeywordPage = keywordPage;

        // 解码签名图片并显示
        byte[] signatureByte = Base64Utils.decode(signatureBase64);
        setSignView(signatureByte);

        // An empty page becomes "0", which the dialog clamps to position 0.
        if (ValidateUtil.isEmpty(keywordPage)) {
            keywordPage = "0";
        }
        if (!ValidateUtil.isEmpty(keywordX) && !ValidateUtil.isEmpty(keywordY)) {
            float percentX = Float.valueOf(keywordX);
            float percentY = 1 - Float.valueOf(keywordY);

            // mSignView stays null when the decoded bytes were null, and then no dialog is shown.
            if (mSignView != null) {
                float leftTopX = ((ViewGroup)mSignView.getParent()).getWidth();
                float leftTopY = ((ViewGroup)mSignView.getParent()).getHeight();
                showSetAutoLocateDialog(keywordPage, leftTopX * percentX, leftTopY * percentY - mSignView.getViewHeight()/2.0f);
            }
        }
    }

    // 获取签名的 View 的结构数据
    private float getSignViewLeftTopX() {
        // These four read mSignView without a null check; they are only called from
        // requestSubmitContract after it has confirmed the view exists.
        return mSignView.getViewLeftTopX() - mBgLeft;
    }

    private float getSignViewLeftTopY() {
        return mSignView.getViewLeftTopY() - mBgTop;
    }

    private float getSignViewWidth() {
        return mSignView.getViewWith();
    }

    private float getSignViewHeight() {
        return mSignView.getViewHeight();
    }

    private void refreshViewContract(List<String> imgPath) {
        // The list object is kept and refilled so that the adapter keeps reading the same list.
        if (mDatas != null) {
            mDatas.clear();
        }

        List<String> imgs = imgPath;
        for (int i = 0; i < imgs.size(); i++) {
            mDatas.add(imgs.get(i));
        }
        mAdapter.notifyDataSetChanged();
        // The hint is reset to page one, matching a list that starts at the top.
        mTvPageHint.setText("1/"+mDatas.size());
    }

    private void gotoHandWritingActivity() {
        Intent intent = new Intent(this, HandWritingActivity.class);
        startActivityForResult(intent, REQUSET_HAND_WRITING_CODE);
    }

    /**
     * Binds each URL in mDatas to a zoomable PhotoView and records the bounds each page is drawn
     * at.
     */
    class ContractViewAdapter extends RecyclerView.Adapter<ContractViewAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(SignLibraryActivity.this).inflate(R.layout.recycler_item_sysaza, parent,
                    false));
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The URL is chosen by adapter position; the same list drives getItemCount.
            String url = mDatas.get(position);
            imageLoader.loadImage(SignLibraryActivity.this, new ImageConfigImpl
                    .Builder()
                    .url(url)
                    .placeHoder(R.drawable.placeholder)
                    .errorPic(R.drawable.placeholder_error)
                    .imageView(holder.iv)
                    .build());
            // 设置监听事件
            mAttacher = new PhotoViewAttacher(holder.iv);

            // Each bound page gets its own attacher and keeps its own bounds in its holder.
            // The bounds of the fully visible page are used at submit.
            mAttacher.setOnMatrixChangeListener((rectF) -> {
                // A copy is stored so that later matrix changes do not alter a rect already saved
                // in the holder.
                holder.displayRect = new RectF(rectF);
            });

            // Tapping reloads the URL for this bound position into the same view.
            mAttacher.setOnPhotoTapListener((view, v, v1) -> {
                // 点击图片时重新加载图片
                imageLoader.loadImage(SignLibraryActivity.this,
                        new ImageConfigImpl.Builder()
                                .url(mDatas.get(position))
                                .placeHoder(R.drawable.placeholder)
                                .errorPic(R.drawable.placeholder_error)
                                .imageView(holder.iv)
                                .build());
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            PhotoView iv;
            RectF displayRect;

            public MyViewHolder(View view) {
                super(view);
                iv = (PhotoView) view.findViewById(R.id.id_sysaza_iv_item);
            }
        }

        /**
         * Listener stored by setOnItemClickListener for the adapter.
         */
        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }
    }

    /**
     * 显示合同信息
     */
    private void showInfoDialog() {
        // Fields are concatenated as they are, so any value not yet loaded prints as "null".
        String info = "合同名称：" + mInfoContractName + "\r\n"
                + "当前签署人：" + mInfoUserCode + "\r\n"
                + "创建方：" + mInfoGenerator + "\r\n"
                + "创建时间：" + mInfoGeneratorTime;

        InfoDialog.Builder dialog = new InfoDialog.Builder(SignLibraryActivity.this);
        dialog.setMessage(info).create().show();
    }

    /**
     * 显示输入短信验证码的输入框
     * @param view
     */
    public void showSmsBoard(View view) {
        // On first use it creates the pop-up, wires submit and resend, and clicks the get-code
        // button once so a code is requested immediately; later openings reuse it and a new code
        // needs a manual tap.
        if (popEnterPassword == null) {
            popEnterPassword = new PopEnterPassword(this);
            popEnterPassword.setOnSubmitClickListener(()->{
                String smsCode = popEnterPassword.getSmsInputTextView().getText().toString().trim();
                requestVerifySmsCode(mNo,mZqid,mUserCode,mSmsId,smsCode);
            });
            popEnterPassword.setOnSmsClickListener(()->{
                requestGetSmsCode(mNo,mZqid,mUserCode);
            });
            popEnterPassword.getSmsGetButton().performClick();
        }
        // The phone number comes from the last successful contract load.
        popEnterPassword.setNumberText(this.mInfoPhone);
        popEnterPassword.showAtLocation(findViewById(R.id.id_sysaza_ll_contract_container), Gravity.CENTER, 0, 0);
    }

    private String makeSignCheckContent(ViewContractEntity.SignCheckBean bean) {
        // One line per field, ending with a label after which the card shows the signature
        // picture.
        String content = "";
        content += "签署人：" + bean.getName() + "\r\n"
                + "签署时间：" + bean.getSign_time() + "\r\n"
                +"用户身份：" + bean.getUser_type() + "\r\n"
                + "数字证书颁发者：" + bean.getCertificate_type() + "\r\n"
                + "颁发日期：" + bean.getApply_time() + "\r\n"
                + "有效期：" + bean.getDue_time() + "\r\n"
                + "签名图片：" + "\r\n";
        return content;
    }

    /**
     *
     * @param keywordPage 签名所在页码
     * @param x 签章起始x坐标
     * @param y 签章起始y坐标
     */
    private void showSetAutoLocateDialog(String keywordPage,float x,float y) {
        // No dialog is built once the activity is finishing.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("自动定位签章位置");
            builder.setMessage("检测到有可用的签章位置，是否自动定位到该位置");
            builder.setPositiveButton("是",(dialog, which) -> {
                if (mSignView != null) {
                    mSignView.setImageMoveTo(x,y);
                    // The keyword page is 1-based and is clamped to 0; "0" gives 0 and "3" gives
                    // 2.
                    int scrollPosition = Integer.valueOf(keywordPage) - 1 < 0 ? 0 : Integer.valueOf(keywordPage) - 1;
                    mRecyclerView.scrollToPosition(scrollPosition);
                }
            });
            builder.setNegativeButton("否",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setCancelable(false);
            builder.show();
        }

    }

    /**
     * Accepts exactly 1, 2, 3 and 4.
     */
    private boolean isSignTypeCorrect(int signType){
        if(signType == 1 || signType ==2 || signType == 3 || signType == 4 ) {
            return true;
        }
        return false;
    }

    /**
     * Each of these four returns true when ValidateUtil reports the value as empty.
     */
    private boolean isPrivateKeyNull(String privatekey){
        if(ValidateUtil.isEmpty(privatekey)){
            return true;
        }
        return false;
    }

    private boolean isZqidNull(String zqid){
        if(ValidateUtil.isEmpty(zqid)){
            return true;
        }
        return false;
    }

    private boolean isSignNoNull(String no){
        if(ValidateUtil.isEmpty(no)){
            return true;
        }
        return false;
    }

    private boolean isSignUserCodeNull(String user_code){
        if(ValidateUtil.isEmpty(user_code)){
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and startRefresh both resend the signed view request with the caller's
        // extras.
        requestViewContract(this.mNo,this.mZqid,this.mUserCode,this.mPrivateKey);
    }

    public void startRefresh() {
        // The spinner change is posted to the view's queue, while the request itself is sent
        // immediately by onRefresh.
        mSwipeRefreshWidget.post(()->{
            mSwipeRefreshWidget.setRefreshing(true);
        });
        onRefresh();
    }

    private void closeRefresh() {
        // Posted as in startRefresh, so it runs after any pending show.
        mSwipeRefreshWidget.post(()->{
            mSwipeRefreshWidget.setRefreshing(false);
        });
    }

    @Override
    public void launchActivity(Intent intent) {
        IBaseView$$CC.launchActivity(this, intent);
    }

    /**
     * Callback type for the adapter's item clicks and long clicks.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
