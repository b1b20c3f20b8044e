package com.pelrirel.trioedu.course;

import android.view.View;

import com.bokecc.dwlivedemo.activity.LivePlayActivity;
import com.bokecc.dwlivedemo.activity.ReplayPlayActivity;
import com.pelrirel.trioedu.bean.BannerBean;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.CourseListActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B1-B3: the Find tab, the course lists behind "more", and watching an open course live or as a replay. */
@RunWith(AppRunner.class)
public class FindTest extends CourseTestBase {

    /** B1: groups with "more", open courses; a banner opens its course, and its web page. */
    @Test
    public void findTabShowsGroupsOpenCoursesAndBanners() {
        startOnFind("13811000101");
        String screen = host.texts();
        assertTrue(screen, screen.contains("职业资格") && screen.contains("更多") && screen.contains("综合知识入门（免费录播）"));
        // The banner and the groups take the list's whole width.
        assertEquals(host.find("rv_list").getWidth(), host.find("vp_find_main_banner").getWidth());

        // The banner shown first is course 101's.
        View banner = shownBanner();
        assertEquals(2, ((BannerBean) banner.getTag()).getUrlType());
        host.tap(banner);
        assertEquals(101, extras(waitForActivity(CourseDetailActivity.class)).getInt("classType_id"));
        host.back();
        waitForActivity(MainActivity.class);

        // The banner turns by itself; the next one opens its information page.
        assertTrue(host.waitFor(() -> ((BannerBean) shownBanner().getTag()).getUrlType() == 1, 10000));
        host.waitMs(1000); // a finger on a turning banner holds it: tap once it stands
        host.tap(shownBanner());
        assertEquals("https://www.portal.example/informationDetails?id=1",
                extras(waitForActivity(WebViewActivity.class)).getString("web_url"));

        // The open courses lie below the groups.
        host.back();
        for (int i = 0; i < 4 && !host.texts().contains("备考规划公开课"); i++) host.swipe("rv_list", "up");
        assertTrue(host.texts(), host.texts().contains("备考规划公开课"));
    }

    /** B2 and B3: a group's list and the open courses' list, each ending "all loaded"; live, replay, none. */
    @Test
    public void listsAndOpenCourses() {
        startOnFind("13811000102");
        host.tap("iv_course_more");
        waitForActivity(CourseListActivity.class);
        assertTrue(host.waitFor(() -> host.find("已经全部加载完毕") != null, 10000));
        String list = host.texts();
        assertTrue(list, list.contains("职业资格") && list.contains("冲刺直播班") && list.contains("¥299"));
        assertFalse(list, list.contains("学历英语基础")); // another group's
        host.tap("冲刺直播班");
        assertEquals(103, extras(waitForActivity(CourseDetailActivity.class)).getInt("classType_id"));
        host.back();
        host.back();
        waitForActivity(MainActivity.class);

        // The open courses' "more" is the last group title's.
        java.util.List<View> mores = new java.util.ArrayList<>();
        collect(host.current().getWindow().getDecorView(), "iv_course_more", mores);
        host.tap(mores.get(mores.size() - 1));
        waitForActivity(CourseListActivity.class);
        assertTrue(host.waitFor(() -> host.find("真题解析公开课") != null, 10000));
        scrollToEnd("rv_course_list");
        assertTrue(host.texts().contains("已经全部加载完毕"));
        assertEquals("公开课", text("tv_common_title"));

        // Ended, with a replay: the replay page.
        host.tap("真题解析公开课");
        waitForActivity(ReplayPlayActivity.class);
        assertTrue(host.texts(), host.texts().contains("open-room-2"));
        host.back();
        waitForActivity(CourseListActivity.class);
        // Ended, no replay made: the code's own message, nothing opens.
        host.tap("学习方法分享会");
        host.waitMs(200);
        assertToast("暂未生成课件");
        assertTrue(host.current() instanceof CourseListActivity);
        // On today: the live room.
        ((android.support.v7.widget.RecyclerView) host.find("rv_course_list")).scrollBy(0, -100000);
        host.waitMs(100);
        host.tap("备考规划公开课");
        waitForActivity(LivePlayActivity.class);
        assertTrue(host.texts(), host.texts().contains("open-room-1"));
    }

    private View shownBanner() {
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(host.current().getWindow().getDecorView(), "iv_find_main_banner", all);
        for (View v : all) {
            View page = (View) v.getParent();
            if (page.getGlobalVisibleRect(new android.graphics.Rect()) && page.getTag() instanceof BannerBean
                    && v.getGlobalVisibleRect(new android.graphics.Rect()) && onScreenMostly(page)) {
                return page;
            }
        }
        throw new AssertionError("no banner shown");
    }

    private static boolean onScreenMostly(View page) {
        android.graphics.Rect r = new android.graphics.Rect();
        page.getGlobalVisibleRect(r);
        return r.width() * 2 > page.getWidth();
    }

    private static void collect(View v, String idName, java.util.List<View> out) {
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f
                && idName.equals(v.getResources().getResourceEntryName(v.getId())) && v.isShown()) {
            out.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), idName, out);
        }
    }
}
