/*
 * Walks a course's catalog tab for a recorded and a live course, each entry passing the pay-status
 * gate. The recorded test expands part and chapter to reach a lecture. An unbought course sends
 * the user to the order page. A free one opens the classroom with the lecture's id, video and a
 * start time of zero. The live test reads today's, upcoming and history entries, enters the live
 * and replay rooms, and checks that cancelling the buy prompt stays on the detail.
 */
package com.pelrirel.trioedu.course;

import android.os.Bundle;

import com.bokecc.dwlivedemo.activity.LivePlayActivity;
import com.bokecc.dwlivedemo.activity.ReplayPlayActivity;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.RecordClassRoomActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B6-B7: the recorded and live catalogs of a course, each entry through the pay-status gate. */
@RunWith(AppRunner.class)
public class CatalogTest extends CourseTestBase {

    /** B6: chapters expand; an unbought lecture asks to buy; a free one opens the classroom at that lecture. */
    @Test
    public void recordedCatalogOpensTheClassroomAtTheLecture() {
        startOnFind("13811000301");
        openCourse("高等数学系统课（录播）");
        host.tap("目录");
        host.waitMs(500);
        assertTrue(host.texts().contains("录播（2）"));
        host.tap("第一篇 函数与极限");
        assertTrue(host.texts().contains("第一章 函数"));
        // A lecture stays hidden until its chapter is tapped open, which the next step does.
        assertFalse(host.texts().contains("1.2 极限"));
        host.tap("第一章 函数");
        assertTrue(host.find("1.2 极限") != null);
        host.tap("1.2 极限");
        host.waitMs(300);
        assertTrue(host.texts().contains("购买课程后才能观看，是否去购买？"));
        tapDialog("去购买");
        // The order page gets the course's commodity id as its company_id extra.
        assertEquals("1105", waitForActivity(MyOrderDetailActivity.class).getIntent().getStringExtra("company_id"));
        leaveOrderPage();
        host.back();
        // Back on the main screen, where `openCourse` can find the next course by name.
        waitForActivity(MainActivity.class);

        openCourse("综合知识入门（免费录播）");
        host.tap("目录");
        host.waitMs(500);
        host.tap("第一篇 基础篇");
        host.tap("第一章 概述");
        host.tap("1.2 考试大纲解读");
        Bundle room = extras(waitForActivity(RecordClassRoomActivity.class));
        assertEquals(101112, room.getInt("lecture_id"));
        assertEquals("vod-101112", room.getString("video_id"));
        // Zero because this user has no progress reported for the lecture yet.
        assertEquals(0, room.getInt("record_time"));
        host.waitMs(500);
        // The classroom's own catalog opens at that lecture, marked.
        assertTrue(host.texts(), host.texts().contains("vod-101112"));
        assertTrue(host.find("1.2 考试大纲解读").isSelected());
    }

    /** B7: today's and upcoming lives, the history (one short page: no more to load); live, replay, buy gate. */
    @Test
    public void liveCatalogEntersLiveOrReplayThroughTheGate() {
        startOnFind("13811000302");
        openCourse("学历英语基础（免费直播）");
        host.tap("目录");
        host.waitMs(300);
        host.tap("直播（2）");
        // The live list loads after the tab is chosen, hence the wait up to ten seconds.
        assertTrue(host.waitFor(() -> host.texts().contains("语法入门"), 10000));
        assertEquals("语法入门", text("tv_course_catalog_live_today_lecture_name"));
        assertTrue(text("tv_course_catalog_live_follow_empty").length() > 0);
        // The history fits in one page, so loading more is switched off.
        assertFalse(((SmartRefreshLayout) host.find("srl_list")).isEnableLoadMore());

        host.tap("tv_course_catalog_live_today_lecture_main");
        waitForActivity(LivePlayActivity.class);
        // The live room is recognised by its room id among the screen's texts.
        assertTrue(host.texts().contains("room-10402"));
        host.back();
        waitForActivity(CourseDetailActivity.class);
        // Brings the history entries into view before one is tapped.
        scrollToEnd("rv_list");
        host.tap("词汇记忆方法");
        waitForActivity(ReplayPlayActivity.class);
        assertTrue(host.texts().contains("room-10401"));
        host.back();
        // Two backs leave the replay page, then the course detail.
        host.back();
        waitForActivity(MainActivity.class);

        // A paid course not bought: the gate asks to buy; cancelling stays.
        openCourse("冲刺直播班");
        host.tap("目录");
        host.waitMs(300);
        host.tap("直播（4）");
        assertTrue(host.waitFor(() -> host.texts().contains("冲刺第3讲 真题串讲"), 10000));
        // The next lecture to come shows in the upcoming slot, while the earlier ones remain in
        // the list.
        assertEquals("冲刺第4讲 答疑", text("tv_course_catalog_live_follow_lecture_name"));
        scrollToEnd("rv_list");
        host.tap("冲刺第2讲 易错题型");
        host.waitMs(300);
        assertTrue(host.texts().contains("购买课程后才能观看，是否去购买？"));
        tapDialog("取消");
        assertTrue(host.current() instanceof CourseDetailActivity);
    }
}
