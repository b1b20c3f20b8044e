/*
 * Drives the app through the host robot against a test server to check the study list and the
 * lecture cache. Each test logs a user in and posts lecture views through the API so the study
 * list has rows. It then taps through the study list, classroom, cache screen and player, checking
 * screens, intent extras, toasts, the LitePal table and files on disk. In the cache test the
 * server holds videos so downloads stay unfinished until the finally block releases them.
 */
package com.pelrirel.trioedu.study;

import android.app.Activity;

import com.pelrirel.trioedu.AppTestBase;
import com.pelrirel.trioedu.bean.db.VideoInfo;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.model.api.ApiSerivce;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MyCacheClassActivity;
import com.pelrirel.trioedu.mvp.ui.activity.RecordClassRoomActivity;
import com.pelrirel.trioedu.mvp.ui.activity.StudyCourseActivity;
import com.pelrirel.trioedu.mvp.ui.activity.TxVideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My study (E1) and the lecture video cache (E2). */
@RunWith(AppRunner.class)
public class StudyTest extends AppTestBase {

    /** Records that the logged-in user watched a lecture, as the classroom's player reports it. */
    private static void watched(String courseId, String lectureId, long studied, long length) {
        // The view is posted straight to the API, and blockingFirst waits for the reply, so the
        // record exists before the study list is opened. Studied time is passed twice, once as the
        // last argument.
        ApiSerivce api = api();
        api.viewVideoLog(courseId, lectureId, 2, studied, length, studied).blockingFirst();
    }


    /**
     * The study list starts empty and its button returns to the main screen. After one lecture is
     * watched, tapping its row opens the record classroom with that lecture's id in the intent.
     */
    @Test
    public void recentlyWatchedListsLecturesWithProgressAndOpensTheClassroom() {
        startLoggedIn("13814000001");
        host.tap("rl_main_tab_my");
        host.tap("tv_my_study");
        // The result of waitFor is not asserted here; the class check that follows fails if the
        // study screen never came up.
        host.waitFor(() -> host.texts().contains("暂无学习记录"), 10000);
        assertEquals(StudyCourseActivity.class, host.current().getClass());
        host.tap("tv_go_class");
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(host.texts().contains("综合知识入门（免费录播）"));

        watched("101", "101111", 150, 600);
        host.tap("rl_main_tab_my");
        host.tap("tv_my_study");
        assertTrue(host.waitFor(() -> host.texts().contains("1.1 课程导学"), 10000));
        // 150 of 600 studied: 150 / 600 = 0.25, shown as 25%.
        assertTrue(host.texts().contains("25%"));
        host.tap("1.1 课程导学");
        // The tap starts the classroom, and the wait lets it become current before its class and
        // extras are read.
        host.waitMs(500);
        Activity room = host.current();
        assertEquals(RecordClassRoomActivity.class, room.getClass());
        assertEquals(101111, room.getIntent().getIntExtra("lecture_id", 0));
        assertTrue(host.texts().contains("录播课堂"));
    }

    /**
     * Two lectures are queued, one from the study list and one from a classroom. One is paused and
     * then resumed, played from the downloaded page, and both are deleted in edit mode.
     */
    @Test
    public void lecturesAreCachedPausedResumedPlayedAndDeleted() {
        startLoggedIn("13814000002");
        watched("101", "101112", 900, 900);
        watched("101", "101111", 150, 600); // the latest, so the first row
        // The hold keeps both downloads unfinished so the downloading page shows them at 0% and
        // one can be paused. The finally block ensures the hold never outlives this block, even
        // when an assertion fails.
        server.holdVideos(true);
        try {
            // From the study list: on mobile data the app asks first.
            host.tap("rl_main_tab_my");
            host.tap("tv_my_study");
            host.waitFor(() -> host.texts().contains("1.1 课程导学"), 10000);
            // This is the first row's icon, so lecture 101111 is the one queued.
            host.tap("iv_study_chapter_down");
            assertTrue(host.texts().contains("当前非WiFi网络，确定要缓存吗？"));
            host.tap("确认缓存");
            assertEquals("已加入下载列表", host.lastToast());
            // From the classroom of the other lecture.
            host.tap("1.2 考试大纲解读");
            host.waitMs(500);
            assertEquals(RecordClassRoomActivity.class, host.current().getClass());
            // The classroom's right title icon queues 101112. The two backs return through the
            // study list to the page holding tv_my_cache.
            host.tap("iv_common_right");
            host.tap("确认缓存");
            host.back();
            host.waitMs(300);
            host.back();

            host.tap("tv_my_cache");
            assertEquals(MyCacheClassActivity.class, host.current().getClass());
            host.waitMs(300);
            String downloading = host.texts();
            assertTrue(downloading, downloading.contains("1.1 课程导学") && downloading.contains("1.2 考试大纲解读"));
            assertTrue(downloading.contains("0%"));
            // Tapping a downloading row pauses it. While videos are held it cannot finish, so the
            // paused label is certain to show.
            host.tap("1.1 课程导学");
            assertTrue(host.waitFor(() -> host.texts().contains("已暂停"), 10000));
        } finally {
            server.holdVideos(false);
        }
        // The other lecture now finishes; the paused one waits for a tap to resume.
        assertTrue(host.waitFor(() -> !host.texts().contains("1.2 考试大纲解读"), 10000));
        assertTrue(host.texts().contains("已暂停"));
        host.waitMs(2100); // a second of real time: the row ignores a second tap within one
        host.tap("1.1 课程导学");
        // Once resumed, 1.1 completes too, and the downloading page is left empty.
        assertTrue(host.waitFor(() -> host.texts().contains("暂无下载任务"), 10000));

        host.tap("已下载");
        String downloaded = host.texts();
        assertTrue(downloaded, downloaded.contains("1.1 课程导学") && downloaded.contains("1.2 考试大纲解读"));
        host.tap("1.1 课程导学");
        assertEquals(TxVideoPlayActivity.class, host.current().getClass());
        assertTrue(host.texts().contains("1.1 课程导学"));
        host.back();

        // The finished download's LitePal row gives the local path. Its non-zero length proves
        // bytes were written, and the same File is checked again after deletion.
        List<VideoInfo> rows = LitePal.where("videoFileId = ?", "vod-101111").find(VideoInfo.class);
        File file = new File(rows.get(0).getLocalVideoPath());
        assertTrue(file.length() > 0);
        host.tap("编辑");
        host.tap("1.1 课程导学");
        host.tap("tv_down_delete");
        host.tap("tv_confirm");
        assertFalse(host.texts().contains("1.1 课程导学"));
        assertTrue(host.texts().contains("1.2 考试大纲解读"));
        assertFalse(file.exists());
        assertTrue(LitePal.where("videoFileId = ?", "vod-101111").find(VideoInfo.class).isEmpty());
        host.tap("取消");   // one tap leaves edit mode
        assertTrue(host.texts().contains("tv_common_right: 编辑"));
        assertFalse(host.texts().contains("tv_down_delete"));
        // Deleting the page's last lecture leaves edit mode too, so the tabs switch pages again.
        host.tap("编辑");
        host.tap("1.2 考试大纲解读");
        host.tap("tv_down_delete");
        host.tap("tv_confirm");
        assertFalse(host.texts().contains("tv_down_delete"));
        host.tap("正在下载");
        // Page 0 is the downloading page the tab asks for; the pager reaching it shows edit mode
        // no longer blocks switching.
        assertEquals(0, ((android.support.v4.view.ViewPager) host.find("nvp_cache_pager")).getCurrentItem());
    }
}
