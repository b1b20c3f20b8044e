/*
 * Shows a web page named by intent extras and lets its script talk to the app through a bridge
 * object registered as "android". transmitData returns JSON with request headers and the current
 * paper's identifiers. It includes the saved login token only while the current page has the same
 * scheme, host and port as the start URL. transmitGrade shows a score dialog. When a paper title
 * is supplied, a retry button restarts the exercise in ChapterExercisesActivity. Network state
 * chooses between the page and a no-network layout, and the WebView is torn down before the
 * activity is destroyed.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.dwlivedemo.utils.SPUtil;
import com.google.gson.Gson;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.WebHeaderBean;
import com.pelrirel.trioedu.bean.WebJsBean;
import com.pelrirel.trioedu.bean.WebTopicInfoBean;
import com.pelrirel.trioedu.di.component.DaggerInformationDetailComponent;
import com.pelrirel.trioedu.mvp.contract.InformationDetailContract;
import com.pelrirel.trioedu.mvp.presenter.InformationDetailPresenter;
import com.pelrirel.trioedu.util.AndroidBugWorkaround;
import com.pelrirel.trioedu.util.DialogUtils;
import com.telrero.utils.ApkUtils;
import com.telrero.utils.LogUtils;
import com.telrero.utils.NetworkUtils;
import com.telrero.utils.SPUtils;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends BaseActivity<InformationDetailPresenter> implements InformationDetailContract.View {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.ll_no_net_layout)
    LinearLayout mLlNoNetLayout;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_common_right)
    TextView mTvCommonRight;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    private String title; //标题
    private String paperTitle; //试卷标题
    private String url; //网址
    private String categoryId;
    private String paperType;
    private String id;
    private String exerciseId;
    private int answer_time; //重新做题 需要用到
    private int subjectId;
    private String paperId; //重新做题 需要用到
    /**
     * Written on the UI thread whenever a page starts and read by the bridge, whose methods
     * WebView calls on its own background thread; hence volatile.
     */
    private volatile String mCurrentPageUrl; //当前加载的页面地址

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInformationDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBugWorkaround.assistActivity(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information_detail;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取标题与页面地址
        Bundle bundle = getIntent().getExtras();
        // Each string extra defaults to an empty string when absent, answer_time to 0 and
        // subjectId to -1.
        title = bundle.getString("web_title", "");
        paperTitle = bundle.getString("web_paper_title", "");
        url = bundle.getString("web_url", "");
        categoryId = bundle.getString("categoryid", "");
        paperType = bundle.getString("papertype", "");
        paperId = bundle.getString("paperId", "");
        exerciseId = bundle.getString("exerciseid", "");
        answer_time = bundle.getInt("answer_time", 0);
        subjectId = bundle.getInt("subjectId", -1);

        mTvCommonTitle.setText(title);
        // The retry button appears only when a paper title was passed, since onRetryClick relies
        // on the paper extras.
        if (!TextUtils.isEmpty(paperTitle)) {
            mTvCommonRight.setText("重新做题");
            mTvCommonRight.setVisibility(View.VISIBLE);
        }

        //得到webView设置对象
        WebSettings setting = mWebView.getSettings();
        //允许JavaScript执行
        setting.setJavaScriptEnabled(true);
        //告诉WebView启用DOM
        setting.setDomStorageEnabled(true);
        //不阻止加载网络图像
        setting.setBlockNetworkImage(false);
        //设定文字缩放
        setting.setTextZoom(100);
        // Exposes JavaScriptMethod's annotated methods to page script under the name android.
        mWebView.addJavascriptInterface(new JavaScriptMethod(this), "android");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, compatibility mode lets secure pages load some insecure
            // subresources.
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated on every navigation inside the view, so the bridge's origin check uses
                // the page actually being shown rather than the start URL.
                mCurrentPageUrl = url;
                LogUtils.e("==============onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.e("==============onPageFinished");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtils.e("==============onReceivedError" + error.toString());
                // Shows the no-network layout only when neither check reports a connection; any
                // other load error keeps the page visible.
                if (!NetworkUtils.isConnected() && !NetworkUtils.isWifiAvailable()) {
                    mWebView.setVisibility(View.GONE);
                    mLlNoNetLayout.setVisibility(View.VISIBLE);
                } else {
                    mWebView.setVisibility(View.VISIBLE);
                    mLlNoNetLayout.setVisibility(View.GONE);
                }
            }
        });

        //返回上一页面
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back first steps through page history; with no history, returning false
                        // leaves the key to the activity.
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();//返回上个页面
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        //网络判断操作
        if (NetworkUtils.isConnected() || NetworkUtils.isWifiAvailable()) {
            mWebView.setVisibility(View.VISIBLE);
            mLlNoNetLayout.setVisibility(View.GONE);
            mWebView.loadUrl(url);//加载需要显示的网页
        } else {
            mWebView.setVisibility(View.GONE);
            mLlNoNetLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        // Tears down the WebView before super.onDestroy runs.
        destroyWebView();
        super.onDestroy();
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

    @OnClick(R.id.tv_common_back)
    public void onViewClicked() {
        finish();
    }


    @OnClick(R.id.tv_common_right)
    public void onRetryClick(View view) {
        Intent intent = new Intent(this, ChapterExercisesActivity.class);
        // Both extras must hold numeric text. They pass through a double, so "12.0" becomes 12,
        // and an empty or non-numeric value makes parseDouble throw.
        intent.putExtra("paperId", (int) Double.parseDouble(paperId));
        intent.putExtra("user_exercise_id", (int) Double.parseDouble(exerciseId));

        // Past papers map to type_year_topic and model papers to type_test_simulation; any other
        // paper type sends no type_key.
        if ("PAPER_TYPE_PAST".equals(paperType)) {
            intent.putExtra("type_key", "type_year_topic");
        } else if ("PAPER_TYPE_MODEL".equals(paperType)) {
            intent.putExtra("type_key", "type_test_simulation");
        }

        intent.putExtra("process", 2);
        intent.putExtra("answer_time", answer_time);
        intent.putExtra("type_title", paperTitle);
        startActivity(intent);
        // Finishes this screen so going back from the new exercise does not return here.
        finish();
    }

    /**
     * Bridge handed to the WebView. It reads the activity's fields, so its answers reflect the
     * extras loaded in initData and the latest mCurrentPageUrl.
     */
    public class JavaScriptMethod {
        private Context mContext;

        public JavaScriptMethod(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public String transmitData() { //前端 html 调用 Android app 中
            WebJsBean webJsBean = new WebJsBean();
            WebHeaderBean webHeaderBean = new WebHeaderBean();
            // The token is sent only when the current page shares the start URL's origin; any
            // other page gets an empty authorization value.
            if (isStartPageOrigin(mCurrentPageUrl)) {
                webHeaderBean.setAuthorization(SPUtils.getInstance().getString("token", ""));
            } else {
                webHeaderBean.setAuthorization("");
            }
            webHeaderBean.setSource("android");
            webHeaderBean.setVersion(ApkUtils.getVersionName(mContext));
            webJsBean.setHeader(webHeaderBean);

            WebTopicInfoBean webTopicInfoBean = new WebTopicInfoBean();
            webTopicInfoBean.setCategoryId(categoryId);
            webTopicInfoBean.setPaperType(paperType);
            webTopicInfoBean.setExerciseId(exerciseId);
            webTopicInfoBean.setSubjectId(subjectId);
            // userId comes from a different preferences helper than the token.
            webTopicInfoBean.setUserId(SPUtil.getIntsance().getString("userId"));
            webJsBean.setData(webTopicInfoBean);

            Gson gson = new Gson();
            // Serialised with Gson, so script receives one JSON string holding the header and data
            // objects.
            String jsonbeanJsonStr = gson.toJson(webJsBean);
            return jsonbeanJsonStr;
        }

        @JavascriptInterface
        public void transmitGrade(String score) { //前端 html 调用 Android app 中
            // The score is shown in a dialog together with the paper title.
            DialogUtils.showAnswerResultScoreDialog(mContext, String.valueOf(score), paperTitle);
        }
    }

    /**
     * Compares scheme, host (both case-insensitively) and port of the current page against the
     * start URL; empty input on either side gives false. Ports come from Uri.getPort, which is -1
     * when none is written. A start URL without a port and a page naming port 443 therefore
     * compare as -1 versus 443 and count as different.
     */
    private boolean isStartPageOrigin(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri start = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        // A page with no host fails here, because equalsIgnoreCase(null) returns false.
        return start.getHost() != null
                && start.getHost().equalsIgnoreCase(page.getHost())
                && start.getScheme() != null
                && start.getScheme().equalsIgnoreCase(page.getScheme())
                && start.getPort() == page.getPort();
    }

    /**
     * 释放webview和它所加载的其他内容
     */
    public void destroyWebView() {
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            // Detached from its parent first, so the layout no longer holds the view being
            // destroyed.
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.removeAllViews();
            // 清空历史
            mWebView.clearHistory();
            // 清除历史表单数据
            mWebView.clearFormData();
            // Loading a blank page replaces the current content before memory is freed and the
            // view destroyed.
            mWebView.loadUrl("about:blank");

            mWebView.freeMemory();
            mWebView.destroy();
            // Nulling the field makes a repeated call do nothing.
            mWebView = null;
        }
    }

}
