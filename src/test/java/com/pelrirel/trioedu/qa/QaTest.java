/*
 * Tests the Q&A tab through the UI, with questions and teacher answers posted beforehand through
 * the app's API service. ask posts a question as whichever user holds the app's token.
 * seedAnswered adds twelve answered questions under other users, guarded by a static flag. The
 * picture test writes PNG files for the picker and drives a drag gesture by hand: raw MotionEvents
 * go to the grid, and the window is drawn between moves so that frame-driven scrolling and the
 * delete hint update.
 */
package com.pelrirel.trioedu.qa;

import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.trioedu.AppTestBase;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QaPubBean;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.BigPhotoActivity;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.QaDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.QaPubActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MultipartBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Q&A: popular list and detail (F1, F5), search (F3), asking (F4) and my questions (F2). */
@RunWith(AppRunner.class)
public class QaTest extends AppTestBase {

    /**
     * Shared by every test of this class. It is set only after all twelve questions are posted, so
     * a seeding that throws is tried again by the next test.
     */
    private static boolean seeded;


    /** Posts a question as the user whose token the app holds; answers its id. */
    private static int ask(String title, String text, String labelIds) {
        BaseBean<QaPubBean> r = api().uploadQa(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("questionTitle", title).addFormDataPart("questionLabelIds", labelIds)
                .addFormDataPart("questionText", text).build().parts()).blockingFirst();
        // A refused question fails the test with the server's msg rather than a null data error
        // below.
        if (!r.isOk()) throw new AssertionError("ask: " + r.msg);
        return r.data.getQueId();
    }

    /** Twelve more answered questions (four other users asking three each), once per server. */
    private static void seedAnswered() {
        if (seeded) return;
        for (int u = 0; u < 4; u++) {
            register("1381400090" + u, "abc12345");
            for (int k = 1; k <= 3; k++) {
                // Titles are numbered u * 3 + k, from 1 to 12: the third question of user 2 is
                // 第9问. All twelve contain 复习计划, which the search test looks for.
                int id = ask("复习计划第" + (u * 3 + k) + "问", "复习计划应该怎么安排才能兼顾工作和学习，请老师指点。", "4");
                teacherAnswers(id, "<p>每天固定两小时，周末做真题。</p>");
            }
        }
        seeded = true;
    }


    private boolean shows(String text, long ms) {
        // Polls until one visible text equals this one exactly, or ms runs out.
        return host.waitFor(() -> host.texts().contains(text), ms);
    }

    /** The finger pushes the list up to its end (which asks for the next page). */
    private void scrollToEnd(RecyclerView list) {
        // 100000 px is more than any list here needs, so one call lands at the end; the 300 ms
        // gives the list time to react.
        list.scrollBy(0, 100000);
        host.waitMs(300);
    }

    private void searchFor(String text) {
        host.type("et_search_answer", text);
        host.imeAction("et_search_answer", null);   // the keyboard's search key
    }

    @Test
    public void popularQuestionsArePagedAndOpenTheirDetailWithImages() {
        seedAnswered();
        startLoggedIn("13814000101");
        host.tap("rl_main_tab_qa");
        host.tap("热门");
        assertTrue(shows("报名需要哪些材料", 10000));
        RecyclerView list = (RecyclerView) host.find("rv_list");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 items and no footer. The footer appears only once the next page
        // has been added, as checked at the end.
        assertEquals(10, adapter.getData().size());
        assertEquals(0, adapter.getFooterLayoutCount());

        host.tap("案例题怎么分配时间");
        assertEquals(QaDetailActivity.class, host.current().getClass());
        assertTrue(shows("建议先通读全部题目", 10000));
        assertTrue(host.texts().contains("#案例分析"));
        host.waitMs(300);
        // The 300 ms pause lets the picture list lay out its first child before it is tapped.
        View pic = ((ViewGroup) host.find("rv_qa_detail_pic")).getChildAt(0);
        host.tap(pic);
        assertEquals(BigPhotoActivity.class, host.current().getClass());
        assertTrue(host.texts().contains("1/1"));
        host.back();
        // Two backs leave the big photo and then the detail page, returning to the list still held
        // in list.
        host.back();

        scrollToEnd(list);
        assertTrue(host.waitFor(() -> adapter.getData().size() > 10, 10000));
        assertEquals(1, adapter.getFooterLayoutCount());
    }

    @Test
    public void searchKeepsRecentTagsPagesResultsAndOffersToAsk() {
        seedAnswered();
        startLoggedIn("13814000102");
        host.tap("rl_main_tab_qa");
        host.tap("tv_search_answer");
        assertTrue(host.texts().contains("报考咨询"));   // recommended tags
        assertFalse(host.texts().contains("历史搜索"));   // no recent searches yet

        searchFor("复习计划");
        RecyclerView results = (RecyclerView) host.find("rv_list");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) results.getAdapter();
        // The twelve seeded questions match: 10 on the first page, and 12 after the end of the
        // list is reached.
        assertTrue(host.waitFor(() -> adapter.getData().size() == 10, 10000));
        scrollToEnd(results);
        assertTrue(host.waitFor(() -> adapter.getData().size() == 12, 10000));
        assertEquals(1, adapter.getFooterLayoutCount());
        host.tap(results.getChildAt(0));
        assertEquals(QaDetailActivity.class, host.current().getClass());
        host.back();

        searchFor("没有这样的问题");
        assertTrue(shows("没有找到相关问题", 10000));
        host.tap("去提问");
        assertEquals(QaPubActivity.class, host.current().getClass());
        host.tap("iv_common_back");
        // Leaving the question form asks first, and 放弃 discards it.
        host.tap("放弃");
        host.waitMs(600);

        host.tap("tv_search_answer");
        host.tap("报考咨询");   // a recommended tag searches at once
        assertTrue(shows("报名需要哪些材料", 10000));
        // The recent searches: eleven made, the newest nine shown.
        for (int k = 1; k <= 8; k++) searchFor("词" + k);
        searchFor("");   // back to the tags
        // The eleven are 复习计划, 没有这样的问题, 报考咨询 and 词1 to 词8; the empty search only brings the tags
        // back.
        assertEquals(9, ((ViewGroup) host.find("ll_search_history")).getChildCount());
        assertTrue(host.texts().contains("词8"));
        host.tap("tv_search_clear");
        assertFalse(host.texts().contains("词8"));
        assertFalse(host.texts().contains("历史搜索"));
    }

    @Test
    public void askingAQuestionChecksTheFormAndItShowsUnderMyQuestions() throws IOException {
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Ten files, one more than the picker allows, so the tenth tap below meets the limit.
        for (int k = 1; k <= 10; k++) writePng(new File(pictures, "photo-" + k + ".png"));
        startLoggedIn("13814000103");
        host.tap("rl_main_tab_qa");
        host.tap("待回复");
        assertTrue(shows("暂无回复", 10000));
        host.tap("iv_qa_my_edit");
        assertEquals(QaPubActivity.class, host.current().getClass());
        assertTrue(shows("综合知识", 10000));
        assertFalse(host.texts().contains("免费提问机会"));

        host.tap("发布");
        // The form checks its fields in this order: title, description, description length, then
        // label. Each tap on 发布 below follows one more field being filled.
        assertEquals("请输入问题标题", host.lastToast());
        host.type("tv_pub_qa_title", "案例分析怎么写才能拿高分呀老师们");   // 17 characters: 16 kept
        assertEquals(16, ((EditText) host.find("tv_pub_qa_title")).getText().length());
        host.tap("发布");
        assertEquals("请输入问题描述", host.lastToast());
        host.type("tv_pub_qa_content", "太短了");
        // The length hint shows while typing, before any submit.
        assertTrue(host.texts().contains("问题描述至少20个字"));
        host.tap("发布");
        assertEquals("问题描述至少20个字", host.lastToast());
        host.type("tv_pub_qa_content", "每次做案例分析题都写不完，而且得分很低，想知道答题有什么套路。");
        assertFalse(host.texts().contains("问题描述至少20个字"));
        host.tap("发布");
        assertEquals("请选择问题标签", host.lastToast());
        host.tap("案例分析");

        // Pictures: at most nine from the picker; one dragged to the bottom goes away.
        RecyclerView grid = (RecyclerView) host.find("tv_pub_qa_recycler");
        // Child 0 of the empty grid is the add tile, which opens the picker.
        host.tap(grid.getChildAt(0));
        assertEquals(PictureSelectorActivity.class, host.current().getClass());
        for (int k = 1; k <= 10; k++) host.tap("photo-" + k + ".png");
        assertEquals("你最多可以选择9张图片", host.lastToast());
        host.tap("确定(9/9)");
        assertEquals(QaPubActivity.class, host.current().getClass());
        host.waitMs(100);
        // Nine pictures fill the grid with no add tile. After one is removed, the same count means
        // eight pictures plus the tile.
        assertEquals(9, grid.getAdapter().getItemCount());
        dragToBottom(grid, 0);
        assertEquals(9, grid.getAdapter().getItemCount());   // eight pictures and the add tile

        host.tap("发布");
        boolean opened = host.waitFor(() -> host.current() instanceof QaDetailActivity, 10000);
        // The screen dump becomes the failure message only when the detail page did not open.
        assertTrue(opened ? "" : host.screen(), opened);
        assertEquals("发布成功", host.lastToast());
        // The title shows as the 16 characters that the title field kept.
        assertTrue(shows("案例分析怎么写才能拿高分呀老师", 10000));
        // Eight pictures reach the detail page; the one dragged away is not uploaded.
        assertEquals(8, ((RecyclerView) host.find("rv_qa_detail_pic")).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, host.find("rl_qa_detail_empty_layout").getVisibility());   // no answer yet
        // Defaults to 0 when the extra is missing. The id is used below to answer this very
        // question.
        int id = host.current().getIntent().getIntExtra("question_id", 0);
        host.back();
        assertTrue(shows("案例分析怎么写才能拿高分呀老师", 10000));   // under "not yet answered"

        // Answered: a pull on the empty "answered" page lists it, a pull on "not yet answered" lets it go.
        host.tap("已回复");
        assertTrue(shows("暂无回复", 10000));
        // The answer is posted through the API while this list is on screen, so the pull refresh
        // below is what brings it into the list.
        teacherAnswers(id, "<p>先写结论，再写依据。</p>");
        host.swipe("srl_list", "down");
        assertTrue(shows("案例分析怎么写才能拿高分呀老师", 10000));
        host.tap("待回复");
        host.swipe("srl_list", "down");
        assertTrue(shows("暂无回复", 10000));
    }

    @Test
    public void theQuotaBannerLocksTheFormWhenQuestionsRunOut() {
        register("13814000104", "abc12345");
        // Three questions use up this new user's free questions, as the banner's 0 below shows.
        for (int k = 1; k <= 3; k++) ask("第" + k + "个问题", "这是用来用完免费提问次数的问题描述内容。", "1");
        // Stores false under is_first_open before launching, as the sharing test also does, then
        // waits for MainActivity.
        com.telrero.utils.SPUtils.getInstance().put("is_first_open", false);
        host.launch();
        host.waitFor(() -> host.current() instanceof MainActivity, 10000);
        host.waitMs(500);
        host.tap("rl_main_tab_qa");
        host.tap("iv_qa_my_edit");
        assertTrue(shows("您还剩0次免费提问机会", 10000));
        // With no questions left, the title field is disabled and the banner's button leads to a
        // course detail page.
        assertFalse(host.find("tv_pub_qa_title").isEnabled());
        host.tap("tv_pub_qa_dialog_btn");
        assertEquals(CourseDetailActivity.class, host.current().getClass());
    }

    // ---------------------------------------------------------------- touches on the picture grid

    /**
     * Long-presses a picture, drags it to the bottom of the screen and lets go there. Nothing waits
     * while the finger is down below the grid: the grid then asks to scroll on every frame.
     */
    private void dragToBottom(RecyclerView grid, int position) {
        View item = grid.getChildAt(position);
        // The centre of the item in the grid's own coordinates, since the events are dispatched to
        // the grid itself.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        // Every event of the gesture shares this down time, as a single press requires.
        long down = SystemClock.uptimeMillis();
        motion(grid, down, MotionEvent.ACTION_DOWN, x, y);
        // Holding still for 700 ms turns the press into a long press, which starts the drag.
        host.waitMs(700);
        float bottom = grid.getResources().getDisplayMetrics().heightPixels;
        for (int step = 1; step <= 4; step++) {
            // Four moves reach the screen bottom: with y = 100 and bottom = 800 they land at 275,
            // 450, 625 and 800.
            motion(grid, down, MotionEvent.ACTION_MOVE, x, y + (bottom - y) * step / 4);
            frame();
        }
        assertTrue(host.texts().contains("松手即可删除"));
        motion(grid, down, MotionEvent.ACTION_UP, x, bottom);
        // Frames before and after a 300 ms pause let the removal finish and the grid redraw.
        frame();
        host.waitMs(300);
        frame();
    }

    private static void motion(View v, long downTime, int action, float x, float y) {
        // metaState 0 means no modifier keys. recycle hands the event back to the pool once it has
        // been dispatched.
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Draws the current window, as the display would between touches. */
    private void frame() {
        View decor = host.current().getWindow().getDecorView();
        // Math.max(1, ...) is needed because Bitmap.createBitmap rejects a zero width or height,
        // which a window not yet laid out would have.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()),
                Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(b));
    }

    private static void writePng(File f) throws IOException {
        // mkdirs makes sure the pictures directory exists on a fresh run. The 4x4 bitmap exists
        // only to produce a valid PNG.
        f.getParentFile().mkdirs();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
