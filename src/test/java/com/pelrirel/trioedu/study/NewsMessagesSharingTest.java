/*
 * Covers the news tab's paging and categories, a pull to refresh while the server is stopped, the
 * message centre with the tab bar's unread badge, and the sharing example. Each test logs in or
 * launches on its own. The offline test restarts the server on the same port in a finally block
 * and stores the new instance in the shared server field, so later tests reach it. badge reads the
 * count straight from the main activity's view and gives "" when that view is missing or hidden,
 * so it can be polled inside waitFor.
 */
package com.pelrirel.trioedu.study;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.pelrirel.sharestatistic.ShareApi;
import com.pelrirel.sharestatistic.ShareInit;
import com.pelrirel.sharestatistic.entity.SDescription;
import com.pelrirel.sharestatistic.entity.SImage;
import com.pelrirel.sharestatistic.entity.SharePlatType;
import com.pelrirel.sharestatistic.inter.IPlatKeySecretConfig;
import com.pelrirel.sharestatistic.inter.ISharePlatResultListener;
import com.pelrirel.trioedu.AppTestBase;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QaPubBean;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MessageCenterActivity;
import com.pelrirel.trioedu.mvp.ui.activity.QaDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;
import com.daimajia.swipe.SwipeLayout;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The news tab (G1), the message centre (H1) and the README's sharing example. */
@RunWith(AppRunner.class)
public class NewsMessagesSharingTest extends AppTestBase {


    /** The unread count on the main screen's tab bar ("" when none shows). */
    private String badge() {
        View v = host.current().findViewById(com.pelrirel.trioedu.R.id.tv_main_message_count);
        return v == null || !v.isShown() ? "" : ((TextView) v).getText().toString();
    }

    private boolean shows(String text, long ms) {
        return host.waitFor(() -> host.texts().contains(text), ms);
    }

    @Test
    public void newsTabShowsEachCategoryAndOpensAnItem() {
        startLoggedIn("13814000201");
        host.tap("rl_main_tab_information");
        assertTrue(shows("本年度考试报名时间公布", 10000));
        assertTrue(host.texts().contains("考试动态"));
        // Only the first category is listed at first: an item of 备考指导 stays absent until that tab
        // is chosen.
        assertFalse(host.texts().contains("案例题得分技巧"));
        // Ten rows a page: the end of the list brings the rest of the category.
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) host.find("rv_list");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 of the category's 12 rows.
        assertEquals(10, rows.getData().size());
        host.waitMs(400);   // load-more is turned on 300 ms after a page
        list.scrollBy(0, 100000);
        assertTrue(host.waitFor(() -> rows.getData().size() == 12, 10000));
        host.tap("备考指导");
        assertTrue(shows("案例题得分技巧", 10000));
        assertFalse(host.texts().contains("本年度考试报名时间公布"));
        host.tap("案例题得分技巧");
        assertEquals(WebViewActivity.class, host.current().getClass());
        assertTrue(host.texts().contains("资讯详情"));
        // The detail is a web page; the intent extras carry an informationDetails path with id 4.
        assertTrue(String.valueOf(host.current().getIntent().getExtras()).contains("informationDetails?id=4"));
    }

    @Test
    public void newsTabPulledWithoutAConnectionStopsRefreshing() throws java.io.IOException {
        startLoggedIn("13814000203");
        host.tap("rl_main_tab_information");
        assertTrue(shows("本年度考试报名时间公布", 10000));
        // The port is kept so that the server can be started again on the same port afterwards.
        int port = server.port();
        server.stop();
        try {
            host.swipe("srl_list", "down");
            com.scwang.smartrefresh.layout.SmartRefreshLayout srl = (com.scwang.smartrefresh.layout.SmartRefreshLayout) host.find("srl_list");
            // With no server the refresh must still end, and the rows loaded before stay on
            // screen.
            assertTrue(host.waitFor(() -> !srl.isRefreshing(), 10000));
            assertTrue(host.texts().contains("本年度考试报名时间公布"));
        } finally {
            server = com.pelrirel.trioedu.server.BackendServer.start(port);
        }
    }

    @Test
    public void messageCentreExpandsDeletesAndOpensReplyNoticesAndTheBadgeFollows() {
        startLoggedIn("13814000202");
        ApiSerivce api = api();
        BaseBean<QaPubBean> asked = api.uploadQa(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("questionTitle", "报名照片有什么要求").addFormDataPart("questionLabelIds", "3")
                .addFormDataPart("questionText", "报名时上传的证件照片对底色和尺寸有什么具体要求吗？").build().parts()).blockingFirst();
        teacherAnswers(asked.data.getQueId(), "<p>白底，小一寸。</p>");

        // Two unread messages after the answer. The badge is polled because messages arrive over
        // the network.
        assertTrue(host.waitFor(() -> "2".equals(badge()), 10000));
        host.tap("rl_main_tab_my");
        host.tap("tv_my_message");
        assertEquals(MessageCenterActivity.class, host.current().getClass());
        assertTrue(shows("学习提醒", 10000));
        assertTrue(host.texts().contains("欢迎加入"));

        host.tap("展开全部内容");   // the newest, "学习提醒": expanded and marked read
        assertTrue(host.texts().contains("收起"));
        ((SwipeLayout) host.find("item_message_li")).open(false);   // the row swiped open
        host.waitMs(100);
        host.tap("delete");
        assertTrue(host.waitFor(() -> "删除消息成功".equals(host.lastToast()), 10000));
        // The 300 ms lets the list drop the deleted row before the screen is read.
        host.waitMs(300);
        assertFalse(host.texts().contains("学习提醒"));
        assertTrue(host.texts().contains("欢迎加入"));

        host.tap("问答消息");
        assertTrue(shows("已有老师回复", 10000));
        // The notice of the teacher's answer opens that question's detail page.
        host.tap("已有老师回复");
        assertEquals(QaDetailActivity.class, host.current().getClass());
        assertTrue(shows("报名照片有什么要求", 10000));
        host.back();
        host.back();
        assertEquals(MainActivity.class, host.current().getClass());
        // Back on the main screen, the badge falls to 1.
        assertTrue(host.waitFor(() -> "1".equals(badge()), 10000));
    }

    /** Runs the sharing example of README.md ("Sharing"), as written there. */
    @Test
    public void readmeSharingExampleReportsTheOutcome() {
        // Stores false under is_first_open, then launches and waits for MainActivity, which the
        // share call below uses as its activity.
        com.telrero.utils.SPUtils.getInstance().put("is_first_open", false);
        host.launch();
        host.waitFor(() -> host.current() instanceof MainActivity, 10000);
        Application application = RuntimeEnvironment.getApplication();
        Activity activity = host.current();
        List<String> heard = new ArrayList<>();

        // Configured as the README shows, with an empty body where each platform's key and secret
        // would go.
        ShareInit.getInstance().with(application).config(new IPlatKeySecretConfig() {
            @Override public void initSDKWithChannel() { UMConfigure.preInit(application, null, "official"); }
            @Override public void configQQ() { }        // each platform's key and secret go here
            @Override public void configWechat() { }
            @Override public void configWeibo() { }
        }).init();

        ShareApi.getInstance().shareUrl(activity, SharePlatType.WeChat,
                "https://www.news-site.example/informationDetails?id=1",
                new SDescription("本年度考试报名时间公布", new SImage("http://127.0.0.1:8765/files/news-1.png"), "考试动态"),
                new ISharePlatResultListener() {
                    @Override public void onStart(SharePlatType plat) { heard.add("start " + plat); }
                    @Override public void onResult(SharePlatType plat) { heard.add("result " + plat); }
                    @Override public void onError(SharePlatType plat, Throwable t) { heard.add("error " + plat); }
                    @Override public void onCancel(SharePlatType plat) { heard.add("cancel " + plat); }
                });

        // 100 ms for the callbacks to arrive; the listener records each one in the order heard.
        host.waitMs(100);
        // With no keys set, the share starts and then fails; neither result nor cancel is heard.
        assertEquals("[start WeChat, error WeChat]", heard.toString());
    }
}
