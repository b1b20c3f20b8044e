package com.pelrirel.trioedu.course;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.bean.CourseCommentBean;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.RecordClassRoomActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B9: comments, paged; writing one only after the gate, refused empty, then shown in the list. */
@RunWith(AppRunner.class)
public class CommentTest extends CourseTestBase {

    @Test
    public void writeAfterTheGateAndSeeItListed() {
        startOnFind("13811000501");
        // A full first page of earlier comments.
        for (int k = 1; k <= 10; k++) {
            assertTrue(api().pubCourseComment(101, "早先的评价" + k, 5).blockingFirst().isOk());
        }

        // A paid course not bought: writing asks to buy; cancel goes back to the list.
        openCourse("案例分析精讲（录播）");
        host.tap("评价");
        host.waitMs(300);
        host.tap("写评价");
        host.waitMs(300);
        assertTrue(host.texts().contains("购买课程后才能评价"));
        tapDialog("取消");
        assertTrue(host.waitFor(() -> commentTab() == 0, 10000));
        host.back();
        waitForActivity(MainActivity.class);

        // A free course not studied yet: "go learn".
        openCourse("综合知识入门（免费录播）");
        host.tap("评价");
        host.waitMs(300);
        assertTrue(host.find("早先的评价10") != null);
        assertTrue(srl().isEnableLoadMore());
        host.tap("写评价");
        host.waitMs(300);
        assertTrue(host.texts().contains("学习课程后才能评价"));
        tapDialog("去学习");
        assertTrue(host.waitFor(() -> commentTab() == 0, 10000));

        // Studied: the write tab opens.
        host.tap("tv_course_detail_do");
        waitForActivity(RecordClassRoomActivity.class);
        host.back();
        waitForActivity(CourseDetailActivity.class);
        host.tap("写评价");
        assertTrue(host.waitFor(() -> commentTab() == 1, 10000));

        host.tap("btn_course_comment_write_pub");
        assertToast("请输入评价内容");
        host.type("et_course_comment_write_comment", "讲得很清楚");
        host.tap("btn_course_comment_write_pub");
        assertToast("请选择评分");
        host.tap("rb_course_comment_write_rating");   // the finger on the middle star
        host.tap("btn_course_comment_write_pub");
        assertTrue(host.waitFor(() -> "评价成功".equals(host.lastToast()), 10000));
        assertEquals("", text("et_course_comment_write_comment"));

        // Back on the list, refreshed as a pull-down does: the new comment first; the oldest comes with the second page.
        host.tap("全部评价");
        assertTrue(host.waitFor(() -> commentTab() == 0, 10000));
        srl().autoRefresh();
        assertTrue(host.waitFor(() -> comments().size() == 10 && "讲得很清楚".equals(comments().get(0).getComment()), 10000));
        assertTrue(srl().isEnableLoadMore());
        scrollToEnd("rv_list");
        assertTrue(host.waitFor(() -> comments().size() == 11, 10000));
        assertEquals("早先的评价1", comments().get(10).getComment());
        assertFalse(srl().isEnableLoadMore());
    }

    @SuppressWarnings("unchecked")
    private java.util.List<CourseCommentBean> comments() {
        return ((BaseQuickAdapter<CourseCommentBean, ?>) ((RecyclerView) host.find("rv_list")).getAdapter()).getData();
    }

    /** The comment tab shown: 0 all comments, 1 writing. */
    private int commentTab() {
        return ((android.support.v4.view.ViewPager) host.find("vp_course_comment_pager")).getCurrentItem();
    }

    private SmartRefreshLayout srl() {
        return (SmartRefreshLayout) host.find("srl_list");
    }
}
