/*
 * Drives a course's detail page and its bottom button for free and paid courses. A free recorded
 * course opens the classroom at its first lecture, and a free live course opens the live room. A
 * paid course first opens the order page. Once the order is marked paid on the server, the button
 * asks for identity verification. After that the contract prompt leads to the signing page. The
 * steps must come in this order, since each prompt appears only once the one before it is
 * satisfied.
 */
package com.pelrirel.trioedu.course;

import android.os.Bundle;

import com.bokecc.dwlivedemo.activity.LivePlayActivity;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.IdentityAuthenticationActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.RecordClassRoomActivity;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;
import com.sysaza.zqsignlibrary.mvp.SignLibraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B4-B5: course detail and its bottom button (buy, identity, contract, study, live). */
@RunWith(AppRunner.class)
public class CourseDetailTest extends CourseTestBase {

    /** B4 intro and teacher; B5 free courses go straight to study: recorded to the classroom, live to the room. */
    @Test
    public void freeCoursesGoStraightToStudy() {
        startOnFind("13811000201");
        openCourse("综合知识入门（免费录播）");
        assertEquals("综合知识入门（免费录播）", text("tv_course_intro_title"));
        assertEquals("326人已学", text("tv_course_intro_persons"));
        assertEquals("共3课时", text("tv_course_intro_count"));
        assertEquals("免费", text("rt_course_intro_status"));
        assertTrue(host.find("目录") != null && host.find("评价") != null);
        assertEquals("开始学习", text("tv_course_detail_do"));

        // A teacher opens the teacher's page.
        android.support.v7.widget.RecyclerView teachers = (android.support.v7.widget.RecyclerView) host.find("rv_course_intro_teacher_list");
        // The teacher list fills after the detail shows, so the test waits for its single row
        // before tapping it.
        assertTrue(host.waitFor(() -> teachers.getChildCount() == 1, 10000));
        host.tap(teachers.getChildAt(0));
        // The teacher's page opens in the web view, with its address passed as web_url.
        assertEquals("https://www.teachers.example/teachersDetails?id=1",
                extras(waitForActivity(WebViewActivity.class)).getString("web_url"));
        host.back();
        waitForActivity(CourseDetailActivity.class);

        host.tap("tv_course_detail_do");
        Bundle room = extras(waitForActivity(RecordClassRoomActivity.class));
        // Starting a free recorded course opens its first lecture.
        assertEquals(101111, room.getInt("lecture_id"));
        assertEquals("vod-101111", room.getString("video_id"));
        host.back();
        // The first back leaves the classroom and the second leaves the detail.
        host.back();
        waitForActivity(MainActivity.class);

        openCourse("学历英语基础（免费直播）");
        // A free live course labels the button differently and opens the room instead of the
        // classroom.
        assertEquals("进入直播", text("tv_course_detail_do"));
        host.tap("tv_course_detail_do");
        waitForActivity(LivePlayActivity.class);
        assertTrue(host.texts(), host.texts().contains("room-10402"));
    }

    /** B4 price and label; B5 paid: order page, then after paying identity, then the contract, before study. */
    @Test
    public void paidCourseGoesThroughOrderIdentityAndContract() {
        startOnFind("13811000202");
        openCourse("案例分析精讲（录播）");
        assertEquals("¥299", text("tv_course_intro_real_rice"));
        assertEquals("¥399", text("tv_course_intro_original_price"));
        assertEquals("立即购买", text("tv_course_detail_do"));
        host.tap("tv_course_detail_do");
        // Buying opens the order page for this course's commodity id.
        assertEquals("1102", waitForActivity(MyOrderDetailActivity.class).getIntent().getStringExtra("company_id"));
        host.waitMs(500);

        // The order is marked paid directly on the server rather than through a payment screen,
        // and the unpaid-leave dialog is then confirmed.
        payOrder("1102");
        leaveOrderPage();
        host.back();
        waitForActivity(MainActivity.class);
        // Opening the course again reloads it, now bought, so the button offers study.
        openCourse("案例分析精讲（录播）");
        assertEquals("开始学习", text("tv_course_detail_do"));

        // Bought, identity not verified: the verification dialog.
        host.tap("tv_course_detail_do");
        assertTrue(host.texts().contains("观看课程前请先完成实名认证"));
        tapDialog("去完善");
        waitForActivity(IdentityAuthenticationActivity.class);
        host.type("et_input_real_name", "张三");
        host.type("et_input_id_number", "110105199003071239");
        host.find("et_input_id_number").clearFocus();
        // Moving focus off the field and settling lets the page react to the entered number before
        // confirm is tapped.
        host.settle();
        host.tap("tv_confirm");
        // The same id is tapped a second time, this time on the confirmation dialog's button.
        host.tap("tv_confirm"); // the confirm dialog
        waitForActivity(CourseDetailActivity.class);
        host.waitMs(500);

        // Verified (the detail reloads on event 102), contract not signed: signing.
        host.tap("tv_course_detail_do");
        // The verification prompt no longer appears, which shows the reload picked up the new
        // identity state.
        assertFalse(host.texts().contains("观看课程前请先完成实名认证"));
        assertTrue(host.texts().contains("购买前请阅读并同意课程协议"));
        tapDialog("去签约");
        SignLibraryActivity sign = (SignLibraryActivity) waitForActivity(SignLibraryActivity.class);
        assertFalse(String.valueOf(sign.getIntent().getStringExtra("no")).isEmpty());
        // With 0 as the default, a missing signType extra fails this check.
        assertEquals(2, sign.getIntent().getIntExtra("signType", 0));
    }
}
