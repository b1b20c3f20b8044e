/*
 * Runs the question-bank flows end to end through the host robot and a test server. It covers
 * opening free, limited-free and paid banks; timing, saving, resuming and handing in papers;
 * chapter practice feeding the wrong-answer book; daily and smart practice; and screens started
 * straight from intents. Server state is changed between taps through api() calls and server
 * hooks, and the screens are then checked for the change. The helpers read the live view tree:
 * screenTexts gathers the shown text of the current activity and the windows above it, assertShows
 * waits for a text and assertOn waits for an activity class.
 */
package com.pelrirel.trioedu.tiku;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.pelrirel.trioedu.AppTestBase;
import com.pelrirel.trioedu.host.AppRunner;
import com.pelrirel.trioedu.mvp.ui.activity.ChapterExercisesActivity;
import com.pelrirel.trioedu.mvp.ui.activity.ExamListActivity;
import com.pelrirel.trioedu.mvp.ui.activity.ExaminationQuestionsBankActivity;
import com.pelrirel.trioedu.mvp.ui.activity.FavoritesActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MockExamActivity;
import com.pelrirel.trioedu.mvp.ui.activity.PracticeOneDayActivity;
import com.pelrirel.trioedu.mvp.ui.activity.PySubjectActivity;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionBankDailyTestActivity;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionBankDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionBankExerciseListActivity;
import com.pelrirel.trioedu.mvp.ui.activity.QuestionsDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.SinglePhotoActivity;
import com.pelrirel.trioedu.mvp.ui.activity.SmartExerciseActivity;
import com.pelrirel.trioedu.mvp.ui.activity.StudyCourseActivity;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;
import com.pelrirel.trioedu.mvp.ui.fragment.StudyAnswerFragment;
import com.pelrirel.trioedu.server.TestBilling;
import com.pelrirel.trioedu.widget.CircleProgress;
import com.telrero.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The question bank (Answer tab): banks, modules, papers, practice, answering, wrong-answer book, study record. */
@RunWith(AppRunner.class)
public class TikuTest extends AppTestBase {

    // ---------------------------------------------------------------- C1

    @Test
    public void bankTabOpensFreeBanksAndSendsTheOthersToBuy() {
        // The phone number identifies the user, so endFreeDays can later cut this user's free days
        // from seven to none and the same tap then shows the buy dialog.
        String phone = "13813000101";
        startLoggedIn(phone);
        answerTab();
        assertShows("学历英语题库");
        assertShows("冲刺密卷题库");

        host.tap("职业资格题库");
        assertOn(ExamListActivity.class);
        assertEquals("职业资格题库", text("tv_common_title"));
        host.tap("iv_common_back");

        // Limited-free: the remaining days, then the bank opens.
        host.tap("学历英语题库");
        assertShows("限时免费刷题7天，剩余7天");
        host.tap("tv_common_confirm");
        assertOn(ExamListActivity.class);
        assertEquals("学历英语题库", text("tv_common_title"));
        host.tap("iv_common_back");

        // No days left: the buy dialog leads to the Find tab.
        server.endFreeDays(phone, 2);
        host.tap("学历英语题库");
        assertShows("剩余0天");
        host.tap("去购买");
        assertEquals(0, mainPage());

        // Paid: the buy dialog names the course and leads to the Find tab.
        answerTab();
        host.tap("冲刺密卷题库");
        assertShows("该题库需购买后使用");
        assertShows("冲刺直播班");
        host.tap("去购买");
        assertOn(MainActivity.class);
        assertEquals(0, mainPage());

        // Its course bought: nothing left to buy, the bank opens.
        assertTrue(TestBilling.markOrderPaid(server, api().requestOrderDetail("1103", "0").blockingFirst().data.getId()));
        host.tap("rl_main_tab_answer");
        host.tap("冲刺密卷题库");
        assertOn(ExamListActivity.class);
        assertEquals("冲刺密卷题库", text("tv_common_title"));
    }

    @Test
    public void visitorSeesNoBanksAndGoesToFind() {
        // The first-open flow is turned off and the app is launched without a login, so the Answer
        // tab has no banks to show.
        SPUtils.getInstance().put("is_first_open", false);
        host.launch();
        host.waitFor(() -> host.current() instanceof MainActivity, 10000);
        answerTab();
        assertShows("暂无题库");
        host.tap("tv_go_class");
        assertEquals(0, mainPage());
    }

    // ---------------------------------------------------------------- C2, C3, C8 (paper mode), C9

    @Test
    public void paperIsTimedSavedHandedInScoredAndRecorded() {
        startLoggedIn("13813000102");
        answerTab();
        host.tap("职业资格题库");
        assertOn(ExamListActivity.class);
        host.waitFor(() -> host.find("错题本") != null, 10000);
        // The wait is for the last module only; all six are then checked, because the server sends
        // them.
        for (String module : new String[]{"历年真题", "考前模拟", "章节练习", "智能练习", "每日一练", "错题本"}) {
            assertNotNull(module, host.find(module));
        }
        host.tap("历年真题");
        assertShows("案例分析");
        host.tap("tv_sure");
        assertOn(PySubjectActivity.class);
        assertEquals("综合知识历年真题", text("tv_common_title"));
        assertShows("总分100分，考试时长60分钟");
        assertShows("综合知识历年真题（一）");

        host.tap("btn_start_practise");
        assertOn(ChapterExercisesActivity.class);
        assertShows("1/4");
        assertEquals("交卷", text("tv_common_right"));
        // Read right after the paper starts, the clock shows 01:00:00 or a little less. The
        // pattern accepts 00:59:40 to 00:59:59 to allow for a slow start.
        assertTrue(clock(), clock().matches("01:00:00|00:59:[45]\\d"));
        // Paused, the countdown stands still; resumed, it runs on.
        host.tap("iv_answer_stopTime");
        assertShows("已暂停");
        String paused = clock();
        // 2.5 s paused must leave the string unchanged. After resuming, 2 s must make it smaller,
        // because HH:MM:SS strings of equal width compare in time order.
        host.waitMs(2500);
        assertEquals(paused, clock());
        host.tap("iv_answer_stopTime");
        host.waitMs(2000);
        assertTrue(clock().compareTo(paused) < 0);

        host.tap("公平原则");
        // The option is found by its text, but the selected state and the GradientDrawable
        // background sit on its parent row.
        View chosen = (View) host.find("公平原则").getParent();   // the option's row shows it is chosen
        assertTrue(chosen.isSelected() && chosen.getBackground().getCurrent() instanceof GradientDrawable);
        host.tap("tv_answer_next_topic");
        assertShows("2/4");
        // Leaving saves the progress; the paper goes on where it was left.
        host.tap("iv_common_back");
        assertShows("退出之后将保存您的答题进度");
        host.tap("确定");
        assertOn(PySubjectActivity.class);
        assertShows("继续做题");
        host.tap("btn_start_practise");
        assertShows("2/4");
        host.tap("tv_answer_next_topic");
        assertShows("【多选题】");
        host.tap("报告");
        host.tap("邮件");

        // Only questions 1 and 3 were answered, so two of the four are still open and the confirm
        // dialog counts them.
        host.tap("tv_common_right");
        assertShows("您还有2道题没做");
        host.tap("确定");
        Activity result = assertOn(WebViewActivity.class);
        Bundle extras = result.getIntent().getExtras();
        assertEquals("https://www.exam-site.example/answerAnalysis", extras.getString("web_url"));
        assertEquals("综合知识历年真题（一）", extras.getString("web_paper_title"));
        assertEquals("PAPER_TYPE_PAST", extras.getString("papertype"));
        assertEquals("501", extras.getString("paperId"));
        assertEquals("1", extras.getString("categoryid"));
        assertEquals(11, extras.getInt("subjectId"));
        // 3600 is the paper's 60 minutes expressed in seconds.
        assertEquals(3600, extras.getInt("answer_time"));
        // This id is kept to check that the study record later opens the same result.
        String exerciseId = extras.getString("exerciseid");

        // Redo: the paper again from its first question, nothing chosen.
        host.tap("重新做题");
        assertOn(ChapterExercisesActivity.class);
        assertShows("1/4");
        assertFalse(host.find("公平原则").isSelected());
        host.tap("iv_common_back");
        host.tap("确定");
        assertOn(PySubjectActivity.class);
        assertShows("上次得分：50.0分");
        host.tap("iv_common_back");
        host.tap("iv_common_back");

        // C9: the study record holds the bank, the statistics of what was answered and the paper record.
        host.tap("rl_main_tab_my");
        host.tap("tv_my_study");
        assertOn(StudyCourseActivity.class);
        host.tap("题库");
        assertShows("职业资格题库");
        host.tap("职业资格题库");
        assertOn(QuestionsDetailActivity.class);
        assertShows("答题统计");
        assertShows("考前模拟");
        // The statistics load asynchronously, so the first bar is awaited before all four values
        // are read.
        host.waitFor(() -> progress("circle_progress_bar1").getValue() > 0, 10000);
        assertEquals(2f, progress("circle_progress_bar1").getValue(), 0f);
        assertEquals(2f, progress("circle_progress_bar2").getValue(), 0f);
        assertEquals(0f, progress("circle_progress_bar3").getValue(), 0f);
        assertEquals(100f, progress("circle_progress_bar4").getValue(), 0.01f);
        host.tap("历年真题");
        assertShows("综合知识历年真题（一）");
        host.tap("tv_tiku_see_result");
        extras = assertOn(WebViewActivity.class).getIntent().getExtras();
        // The study record's result page uses a different web_url from the hand-in page, but it
        // carries the same exerciseid and paper type.
        assertEquals("https://www.edu-app.example/answerAnalysis", extras.getString("web_url"));
        assertEquals(exerciseId, extras.getString("exerciseid"));
        assertEquals("PAPER_TYPE_PAST", extras.getString("papertype"));
    }

    @Test
    public void paperAnswerRefusedByTheServerStaysOnItsQuestionAndExitStillLeaves() throws Exception {
        startLoggedIn("13813000106");
        answerTab();
        host.tap("职业资格题库");
        host.waitFor(() -> host.find("历年真题") != null, 10000);
        host.tap("历年真题");
        host.tap("tv_sure");
        host.tap("btn_start_practise");
        assertOn(ChapterExercisesActivity.class);
        assertShows("1/4");
        // The paper is handed in elsewhere (another device), so the server refuses this answer.
        java.lang.reflect.Field id = ChapterExercisesActivity.class.getDeclaredField("userExerciseId");
        id.setAccessible(true);
        assertTrue(api().exerciseFinishSubmit((Integer) id.get(host.current()), 0).blockingFirst().isOk());
        host.tap("公平原则");
        host.tap("tv_answer_next_topic");
        // The refused answer keeps the page on 1/4 and shows the toast. Exiting with confirm must
        // still reach the paper list.
        assertEquals("试卷已交卷", host.lastToast());
        assertTrue(host.texts().contains("1/4"));
        host.tap("iv_common_back");
        host.tap("确定");
        assertOn(PySubjectActivity.class);
    }

    // ---------------------------------------------------------------- C4, C8 (practice mode), C7

    @Test
    public void chapterPracticeFillsTheWrongAnswerBook() {
        startLoggedIn("13813000103");
        openModule("章节练习", null);
        assertOn(QuestionBankExerciseListActivity.class);
        assertShows("第2章: ");
        // A chapter's sections stay hidden until its chapter row is tapped.
        assertTrue(host.find("管理方法") == null);
        host.tap("管理基础");
        assertShows("基本原则");
        host.tap("管理方法");
        assertOn(ChapterExercisesActivity.class);
        // The title joins chapter and section with a full-width space.
        assertEquals("管理基础　管理方法", text("tv_common_title"));
        assertShows("1/2");
        // Practice mode shows no hand-in button, unlike a paper.
        assertFalse(view("tv_common_right").isShown());

        // The question's image is loaded into it, and opens the photo page.
        TextView title = (TextView) host.find("tv_answer_chose_title");
        // The image span's drawable starts with no size. Bounds wider than 1 px show that the
        // picture has loaded into it.
        assertTrue(host.waitFor(() -> ((Spanned) title.getText()).getSpans(0, title.length(), ImageSpan.class)[0]
                .getDrawable().getBounds().width() > 1, 10000));
        // Exactly one clickable span covers the image. Calling its onClick and then settle opens
        // the photo page, whose url must end with the image's path.
        ClickableSpan[] images = ((Spanned) title.getText()).getSpans(0, title.length(), ClickableSpan.class);
        assertEquals(1, images.length);
        images[0].onClick(title);
        host.settle();
        Activity photo = assertOn(SinglePhotoActivity.class);
        assertTrue(photo.getIntent().getStringExtra("photo_url").endsWith("/files/topic-1.png"));
        host.back();

        // The analysis opens once answered.
        host.tap("tv_lookAnswer");
        assertEquals("查看答案", text("tv_lookAnswer"));
        host.tap("线性流程");
        host.tap("tv_lookAnswer");
        assertEquals("收起答案", text("tv_lookAnswer"));
        assertShows("正确答案：A");
        host.tap("tv_answer_next_topic");
        assertShows("2/2");
        // On the last question the next button reads 返回 and leads back to the chapter list.
        assertEquals("返回", text("tv_answer_next_topic"));
        host.tap("tv_answer_next_topic");
        assertOn(QuestionBankExerciseListActivity.class);
        host.tap("iv_common_back");

        // C7: the wrong answer is in the book, by type.
        openModule("错题本", null);
        assertOn(FavoritesActivity.class);
        // The choice above was not answer A, so the book holds one wrong question.
        assertShows("(1道错题)");
        assertShows("材料选择题");
        host.tap("做题");
        assertOn(ChapterExercisesActivity.class);
        assertEquals("综合知识错题本-单选题", text("tv_common_title"));
        assertShows("1/1");
        assertEquals("查看答案", text("tv_lookAnswer"));
        host.tap("iv_common_back");
        host.tap("确定");
        // The book ignores a second tap within a second, so the wait comes before each tap on it.
        oneSecond();
        host.tap("查看解析");
        assertOn(ChapterExercisesActivity.class);
        assertShows("收起答案");
        assertShows("PDCA 循环");
        // Moving the question out and confirming empties the book. Its count then disappears, and
        // practice is refused with a toast.
        host.tap("iv_moveout");
        host.tap("确定");
        assertOn(FavoritesActivity.class);
        oneSecond();
        assertFalse(screenTexts().contains("道错题"));
        host.tap("做题");
        assertEquals("无错题记录", host.lastToast());
        assertOn(FavoritesActivity.class);
    }

    // ---------------------------------------------------------------- C3 (mock papers), C6 (with a case question), C5

    @Test
    public void mockDailyAndSmartPracticeOpenTheirQuestions() {
        startLoggedIn("13813000104");
        openModule("考前模拟", null);
        assertOn(PySubjectActivity.class);
        assertEquals("综合知识考前模拟", text("tv_common_title"));
        assertShows("总分100分，考试时长45分钟");
        host.tap("btn_start_practise");
        assertOn(ChapterExercisesActivity.class);
        assertEquals("综合知识考前模拟卷", text("tv_common_title"));
        assertShows("1/2");
        assertShows("交卷");
        host.tap("iv_common_back");
        host.tap("确定");
        assertOn(PySubjectActivity.class);
        host.tap("iv_common_back");

        openModule("每日一练", "案例分析");
        assertOn(PracticeOneDayActivity.class);
        // The daily title carries today's date as yyyy-MM-dd, so the expected text is built from
        // the clock.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertShows(today + "《案例分析》 每日一练");
        host.tap("tv_exercise");
        assertOn(ChapterExercisesActivity.class);
        assertEquals(today + "《案例分析》 每日一练", text("tv_common_title"));
        assertShows("【案例】");
        assertShows("首先应当采取的措施是");
        // The case question has two choice parts and a fill-in. The analysis opens only once all
        // three are answered, so 查看答案 stays after each of the first two.
        host.tap("分析偏差原因");
        host.tap("tv_lookAnswer");
        assertEquals("查看答案", text("tv_lookAnswer"));
        host.tap("赶工");
        host.tap("tv_lookAnswer");
        assertEquals("查看答案", text("tv_lookAnswer"));
        assertTrue(host.type("item_et_case_fill_in", "估算不准"));
        host.tap("tv_lookAnswer");
        assertEquals("收起答案", text("tv_lookAnswer"));
        host.tap("tv_answer_next_topic");
        assertOn(PracticeOneDayActivity.class);
        host.tap("iv_common_back");

        openModule("智能练习", null);
        assertOn(SmartExerciseActivity.class);
        assertShows("综合知识题库随机练习");
        assertShows("(共6道)");
        host.tap("tv_begin_exercise");
        assertShows("练习设置");
        host.tap("rb_one_dialog_numb");
        // The chosen count reads 5道题, so the practice shows 1/5.
        assertEquals("5道题", text("rb_one_dialog_numb"));
        host.tap("tv_sure");
        assertOn(ChapterExercisesActivity.class);
        assertShows("1/5");

        // A case subject: 材料选择题 gives the case, 材料主观题 the written question with the field for its answer.
        host.back();
        host.tap("确定");   // back to the bank
        host.back();
        openModule("智能练习", "案例分析");
        host.tap("tv_begin_exercise");
        host.tap("材料选择题");
        host.tap("tv_sure");
        assertShows("【案例】");
        // Back and confirm return to the smart practice screen, so the setup dialog opens again
        // for the subjective type.
        host.back();
        host.tap("确定");
        host.tap("tv_begin_exercise");
        host.tap("材料主观题");
        host.tap("tv_sure");
        assertShows("请简述项目沟通计划应包含的内容。");
        assertTrue(host.type("item_et_case_fill_in", "沟通对象与频率"));
    }

    // ---------------------------------------------------------------- screens nothing opens

    @Test
    public void screensNothingOpensStartWithTheirExtras() {
        startLoggedIn("13813000105");
        // One bundle under the key bundle feeds all four screens, and each must open and become
        // current.
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", 1);
        bundle.putInt("classTypeId", 1);
        bundle.putInt("categorytype", 1);
        Class<?>[] screens = {ExaminationQuestionsBankActivity.class, MockExamActivity.class,
                QuestionBankDailyTestActivity.class, QuestionBankDetailActivity.class};
        for (Class<?> screen : screens) {
            host.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle", bundle));
            host.waitMs(500);
            assertOn(screen);
            host.back();
        }
        // The answer fragment is hosted in a StudyCourseActivity's content view and committed now,
        // so it can be resumed before the check. The last fragment in the manager is the one just
        // added.
        FragmentActivity holder = (FragmentActivity) host.start(
                new Intent(RuntimeEnvironment.getApplication(), StudyCourseActivity.class));
        holder.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, StudyAnswerFragment.newInstance()).commitNow();
        host.waitMs(500);
        assertTrue(holder.getSupportFragmentManager().getFragments().get(
                holder.getSupportFragmentManager().getFragments().size() - 1).isResumed());
        // a mock exam row whose subject was begun opens its questions
        api().addErrorBook(1, 11, 1001, "A").blockingFirst();
        host.start(new Intent(RuntimeEnvironment.getApplication(), MockExamActivity.class).putExtra("bundle", bundle));
        assertTrue(host.waitFor(() -> host.find("已答完") != null, 10000));
        host.tap("已答完");
        assertOn(ChapterExercisesActivity.class);
    }

    // ---------------------------------------------------------------- helpers

    private void answerTab() {
        // tv_agreement_right is tapped before the tab, and the tab then gets 300 ms to load.
        host.tap("tv_agreement_right");
        host.tap("rl_main_tab_answer");
        host.waitMs(300);
    }

    /** Answer tab → the free bank → a module → a subject (the first when null). */
    private void openModule(String module, String subject) {
        // An already open bank list is reused, so consecutive modules don't navigate from the main
        // screen again.
        if (!(host.current() instanceof ExamListActivity)) {
            answerTab();
            host.tap("职业资格题库");
        }
        // the modules come from the server
        assertTrue(host.waitFor(() -> host.find(module) != null, 10000));
        host.tap(module);
        // Each module first shows a subject picker, and tv_sure confirms the tapped subject or the
        // first one.
        assertShows("切换科目");
        if (subject != null) {
            host.tap(subject);
        }
        host.tap("tv_sure");
        host.waitMs(300);
    }

    /** The text shows on the current screen (its activity and any dialog over it). */
    private void assertShows(String text) {
        // The failure message includes host.screen() so a miss shows what was on screen.
        assertTrue("not shown: " + text + "\n" + host.screen(), host.waitFor(() -> screenTexts().contains(text), 10000));
    }

    private String screenTexts() {
        StringBuilder sb = new StringBuilder();
        java.util.List<View> roots = host.roots();
        // Collection starts at the current activity's decor view and takes the roots listed after
        // it, such as dialogs. If the decor view is not found, indexOf gives -1 and Math.max turns
        // that into 0, so every root is read.
        int from = roots.indexOf(host.current().getWindow().getDecorView());
        for (View root : roots.subList(Math.max(0, from), roots.size())) {
            collect(root, sb);
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A hidden view is skipped along with its whole subtree, so text on hidden pages never
        // counts.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** A view of the current activity by its id name. */
    private View view(String id) {
        Activity a = host.current();
        // The id name is resolved through the activity's resources at run time and looked up in
        // the activity's view tree.
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    private Activity assertOn(Class<?> screen) {
        // After waiting up to ten seconds, the exact class is asserted, so a subclass fails even
        // though isInstance let the wait end.
        host.waitFor(() -> screen.isInstance(host.current()), 10000);
        assertEquals(screen, host.current().getClass());
        return host.current();
    }

    /** The wrong-answer book takes one tap a second, by the wall clock. */
    private void oneSecond() {
        // Sleeps one real second, restores the interrupt flag if interrupted, then lets the host
        // run for 100 ms.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        host.waitMs(100);
    }

    private String text(String id) {
        View v = host.find(id);
        // Returns null for a missing view or one that is not a TextView.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private String clock() {
        StringBuilder sb = new StringBuilder();
        // Joins tv_answer_time1 through tv_answer_time8 in order into one string for comparison.
        for (int i = 1; i <= 8; i++) {
            sb.append(text("tv_answer_time" + i));
        }
        return sb.toString();
    }

    private int mainPage() {
        // This is the current page of the main screen's pager; the tests expect 0 after each route
        // to the Find tab.
        return ((ViewPager) host.find("nvp_fragment_content")).getCurrentItem();
    }

    private CircleProgress progress(String id) {
        return (CircleProgress) host.find(id);
    }
}
