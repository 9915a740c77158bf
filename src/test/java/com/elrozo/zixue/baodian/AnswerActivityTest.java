/*
 * Runs AnswerActivity under Robolectric the way a user reaches it from the launcher, using the
 * helpers and the question server from AppTest. One case answers questions, moves between pages,
 * uses the answer sheet and finishes the set. Another checks that the mode tabs reload the set and
 * reset the counters. Two more cover a service that does not answer and an unknown vehicle type,
 * which both lead to toasts.
 */
package com.elrozo.zixue.baodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.elrozo.zixue.baodian.db.DrivingDb;
import com.elrozo.zixue.baodian.stub.QuestionServer;
import com.elrozo.zixue.baodian.ui.activity.AnswerActivity;
import com.elrozo.zixue.baodian.ui.activity.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AnswerActivityTest extends AppTest {

    /**
     * Clicks an option row on the page whose "pagenumber" argument equals page. That page must
     * already have a created view, or page returns null.
     */
    private static void answer(AnswerActivity answer, int page, int option) {
        click(page(answer, "pagenumber", page).findViewById(option));
    }

    @Test
    public void answersMovesAndUsesTheAnswerSheet() throws Exception {
        AnswerActivity answer = startOrderedSet("ke1");
        // The ordered ke1 set from the question server has 9 questions, so the counter reads
        // position/9.
        assertEquals("1/9", text(answer, R.id.tv_answer_type));
        View first = page(answer, "pagenumber", 0);
        assertEquals("驾驶机动车在道路上行驶，应当随身携带机动车驾驶证。", text(first, R.id.answer_title));
        assertEquals("判断题", text(first, R.id.item_answer_danxuan));
        assertEquals(View.GONE, first.findViewById(R.id._item_answer_rl_C).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.item_daan).getVisibility());

        // For the first question A is right, so the right count goes to 1 and the hidden answer
        // and explanation appear.
        answer(answer, 0, R.id.item_answer_ll_A);
        assertEquals("正确: 1", text(answer, R.id.tv_answer_yes));
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_daan).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_jiexi).getVisibility());
        // A second tap on an answered page is ignored, so the wrong count stays at 0.
        answer(answer, 0, R.id.item_answer_ll_B);
        assertEquals("错误: 0", text(answer, R.id.tv_answer_no));

        click(answer.findViewById(R.id.tv_next_answer));
        assertEquals("2/9", text(answer, R.id.tv_answer_type));
        View second = page(answer, "pagenumber", 1);
        assertEquals("单选题", text(second, R.id.item_answer_danxuan));
        assertEquals(View.VISIBLE, second.findViewById(R.id._item_answer_rl_D).getVisibility());
        // The second question's answer is A, so choosing B adds a wrong answer, colours B wrong
        // and colours A right.
        answer(answer, 1, R.id.item_answer_ll_B);
        assertEquals("错误: 1", text(answer, R.id.tv_answer_no));
        assertEquals("答案: A", text(second, R.id.item_daan));
        assertEquals(color(R.color.answer_wrong), color(second.findViewById(R.id.answer_tv_B)));
        assertEquals(color(R.color.answer_right), color(second.findViewById(R.id.answer_tv_A)));
        click(answer.findViewById(R.id.tv_last_answer));
        assertEquals("1/9", text(answer, R.id.tv_answer_type));
        // The volume key is handled without finishing the screen.
        answer.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(answer.isFinishing());

        click(answer.findViewById(R.id.ll_datika));
        View sheet = answer.findViewById(R.id.recycler);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        RecyclerView cells = (RecyclerView) sheet;
        assertEquals(9, cells.getAdapter().getItemCount());
        // The sheet cells carry the page states so far: cell 0 is right, cell 1 is wrong and cell
        // 2 is unanswered.
        assertEquals(color(R.color.answer_right), color(cells.getChildAt(0)));
        assertEquals(color(R.color.answer_wrong), color(cells.getChildAt(1)));
        assertEquals(color(R.color.answer_none), color(cells.getChildAt(2)));
        // Back is consumed while the sheet is open. It hides the sheet instead of closing the
        // screen.
        assertTrue(answer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.INVISIBLE, sheet.getVisibility());
        assertFalse(answer.isFinishing());

        click(answer.findViewById(R.id.ll_datika));
        // Tapping cell 8 jumps the pager to the last page and closes the sheet.
        click(cells.getChildAt(8));
        assertEquals(8, ((ViewPager) answer.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("9/9", text(answer, R.id.tv_answer_type));
        assertEquals(View.INVISIBLE, sheet.getVisibility());

        // B is right on the last page, so the totals become 2 right and 1 wrong. Answering the
        // last page brings up the results dialog, and confirming it finishes the activity.
        answer(answer, 8, R.id.item_answer_ll_B);
        assertEquals("正确: 2\n错误: 1", dialogMessage());
        confirmDialog();
        assertTrue(answer.isFinishing());
    }

    @Test
    public void modeTabsReloadTheSetAndResetTheCounters() throws Exception {
        final AnswerActivity answer = startOrderedSet("ke1");
        answer(answer, 0, R.id.item_answer_ll_A);
        final String firstOrdered = text(page(answer, "pagenumber", 0), R.id.answer_title);

        // This tab reloads the questions; the loading view turning invisible signals that the new
        // pages are ready.
        click(answer.findViewById(R.id.toobal_rl_dati));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer.findViewById(R.id.mLoding).getVisibility() == View.INVISIBLE;
            }
        });
        View first = page(answer, "pagenumber", 0);
        // Once reloaded, page 0 shows DrivingDb's topic 0 unanswered, and the counters start over,
        // so one right answer gives 1 again.
        assertEquals(DrivingDb.getInstance(answer).searchById(0).getQuestion(), text(first, R.id.answer_title));
        assertEquals(View.GONE, first.findViewById(R.id.item_daan).getVisibility());
        assertEquals("1/9", text(answer, R.id.tv_answer_type));
        // The right row is looked up from the database because the reload may put a different
        // question first.
        answer(answer, 0, answerOption(0));
        assertEquals("正确: 1", text(answer, R.id.tv_answer_yes));

        click(answer.findViewById(R.id.toolbar_rl_beiti));
        // Switching back to ordered practice asks first. After confirming, the first ordered
        // question returns unanswered.
        assertEquals("切换至顺序练习", dialogMessage());
        confirmDialog();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View page = page(answer, "pagenumber", 0);
                return page != null && firstOrdered.equals(text(page, R.id.answer_title))
                        && page.findViewById(R.id.item_daan).getVisibility() == View.GONE;
            }
        });
    }

    /** The option row of the right answer of question index in DrivingDb. */
    private static int answerOption(int index) {
        // For example, a stored answer of "3" gives index 2, which is item_answer_ll_C.
        String right = DrivingDb.getInstance(RuntimeEnvironment.getApplication()).searchById(index).getAnswer();
        return new int[]{R.id.item_answer_ll_A, R.id.item_answer_ll_B, R.id.item_answer_ll_C, R.id.item_answer_ll_D}[Integer.parseInt(right) - 1];
    }

    @Test
    public void serviceDownShowsTheNetworkToast() throws Exception {
        // With the server stopped, loading the random set fails with a network toast. The finally
        // block starts the server again on the same port because the other tests in this class
        // share the static instance.
        server.stop();
        try {
            MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
            click(practice(main, "ke1").findViewById(R.id.iv_random_start));
            follow(main, AnswerActivity.class);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return "请检查您的网络！".equals(ShadowToast.getTextOfLatestToast());
                }
            });
        } finally {
            server = QuestionServer.start(QuestionServer.PORT);
        }
    }

    @Test
    public void unknownVehicleTypeShowsNoPages() throws Exception {
        // The "x9" flag is not a known vehicle type. The set comes back empty, a different toast
        // appears, the pager gets no pages and it is not shown.
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("flag", "x9"));
        click(practice(main, "ke4").findViewById(R.id.iv_random_start));
        final AnswerActivity answer = follow(main, AnswerActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "请检查您的网络状态".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(0, ((ViewPager) answer.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertNull(page(answer, "pagenumber", 0));
        assertNotEquals(View.VISIBLE, answer.findViewById(R.id.viewPager).getVisibility());
    }
}
