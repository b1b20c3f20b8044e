package com.pelrirel.trioedu.course;

import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.RecordClassRoomActivity;
import com.pelrirel.trioedu.mvp.ui.activity.StudyCourseActivity;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B8: the recorded classroom plays the lecture's video, reports progress, and resumes where the user left. */
@RunWith(AppRunner.class)
public class ClassroomTest extends CourseTestBase {

    @Test
    public void progressIsReportedResumedAndShownInStudyHistory() {
        startOnFind("13811000401");
        openCourse("综合知识入门（免费录播）");
        host.tap("tv_course_detail_do");
        waitForActivity(RecordClassRoomActivity.class);
        assertEquals("fileId:vod-101111", player().getVodPlayer().getSource());

        // Three seconds of 1.1, then switch to 1.2 in the classroom's own catalog, two seconds, leave.
        host.waitMs(3000);
        watchTwoSecondsOfTheSecondLectureAndLeave();

        // Opened again from the catalog, 1.1 resumes at the time reported.
        assertEquals(3, reportedTimeOpeningFromTheCatalog("1.1 课程导学"));
        assertEquals(3, Math.round(player().getVodPlayer().getCurrentPlaybackTime()));
        host.back();
        host.back();
        waitForActivity(MainActivity.class);

        // Study history shows both lectures.
        host.tap("rl_main_tab_my");
        host.tap("tv_my_study");
        waitForActivity(StudyCourseActivity.class);
        assertTrue(host.waitFor(() -> host.find("1.2 考试大纲解读") != null && host.find("1.1 课程导学") != null, 10000));
    }

    @Test
    public void aLectureAfterOneWatchedToTheEndIsReportedInProgress() {
        startOnFind("13811000402");
        api().viewVideoLog("101", "101111", 2, 599, 600, 599).blockingFirst();
        openCourse("综合知识入门（免费录播）");
        host.tap("tv_course_detail_do");
        waitForActivity(RecordClassRoomActivity.class);
        assertEquals("fileId:vod-101111", player().getVodPlayer().getSource());
        watchTwoSecondsOfTheSecondLectureAndLeave();
        assertEquals(2, reportedTimeOpeningFromTheCatalog("1.2 考试大纲解读"));
    }

    /** In the classroom: switches to 1.2 in its own catalog, plays two seconds, leaves to the course detail. */
    private void watchTwoSecondsOfTheSecondLectureAndLeave() {
        host.tap("1.2 考试大纲解读");
        assertTrue(host.waitFor(() -> "fileId:vod-101112".equals(player().getVodPlayer().getSource()), 10000));
        host.waitMs(2000);
        host.back();
        waitForActivity(CourseDetailActivity.class);
    }

    /** From the course detail's catalog, opens a lecture of chapter one; answers the time the classroom got. */
    private int reportedTimeOpeningFromTheCatalog(String lecture) {
        host.tap("目录");
        host.waitMs(500);
        host.tap("第一篇 基础篇");
        host.tap("第一章 概述");
        host.tap(lecture);
        return extras(waitForActivity(RecordClassRoomActivity.class)).getInt("record_time");
    }

    private SuperPlayerView player() {
        return host.current().findViewById(com.pelrirel.trioedu.R.id.superPlayerView);
    }
}
