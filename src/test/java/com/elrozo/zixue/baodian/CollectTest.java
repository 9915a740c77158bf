/*
 * Covers collecting questions from the answer screen and managing them in the collection list and
 * the collection pager. A star tap toggles a question in CollectDb. The list screen shows the
 * collected rows or an empty hint, and opens CollectActivity at the tapped row. Removing a
 * question there shrinks both the pager and the list that is still open. Closing both screens
 * leaves them unregistered from the default EventBus, and a collection survives loading another
 * question set.
 */
package com.elrozo.zixue.baodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elrozo.zixue.baodian.db.CollectDb;
import com.elrozo.zixue.baodian.ui.activity.AnswerActivity;
import com.elrozo.zixue.baodian.ui.activity.CollectActivity;
import com.elrozo.zixue.baodian.ui.activity.CollectListActivity;
import com.elrozo.zixue.baodian.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class CollectTest extends AppTest {

    /**
     * These are the first two questions of the ordered ke1 set.
     */
    private static final String FIRST = "驾驶机动车在道路上行驶，应当随身携带机动车驾驶证。";
    private static final String SECOND = "饮酒后驾驶机动车的，会受到怎样的处罚？";

    /**
     * Each call launches a fresh launcher and follows it into a new list screen.
     */
    private CollectListActivity openList() {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(main.findViewById(R.id.tv_main_collect));
        return follow(main, CollectListActivity.class);
    }

    private static int rows(CollectListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    @Test
    public void collectsListsOpensAndRemovesQuestions() throws Exception {
        assertEquals(View.VISIBLE, openList().findViewById(R.id.tv_nullCollect).getVisibility());

        AnswerActivity answer = startOrderedSet("ke1");
        View star = page(answer, "pagenumber", 0).findViewById(R.id.toolBar_collect);
        // Three taps collect the question, remove it and collect it again, so the star ends in the
        // collected state.
        click(star);
        click(star);
        click(star);
        assertEquals(shadowOf(((ImageView) star).getDrawable()).getCreatedFromResId(), R.drawable.iv_collect_yes);
        click(answer.findViewById(R.id.tv_next_answer));
        click(page(answer, "pagenumber", 1).findViewById(R.id.toolBar_collect));

        CollectListActivity list = openList();
        assertEquals(2, rows(list));
        assertEquals(View.INVISIBLE, list.findViewById(R.id.tv_nullCollect).getVisibility());
        // Tapping row 1 opens the pager at the second collected question, which shows its
        // explanation straight away.
        click(((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(1));
        CollectActivity collect = follow(list, CollectActivity.class);
        assertEquals("2/2", text(collect, R.id.tv_type));
        View second = page(collect, "collectIndex", 1);
        assertEquals(SECOND, text(second, R.id.answer_title));
        assertEquals(View.VISIBLE, second.findViewById(R.id.item_jiexi).getVisibility());
        click(collect.findViewById(R.id.tv_last_answer));
        assertEquals("1/2", text(collect, R.id.tv_type));
        click(collect.findViewById(R.id.tv_next_answer));
        assertEquals("2/2", text(collect, R.id.tv_type));

        // Removing the second question leaves one page holding the first question, and the list
        // screen that is still open drops to one row as well.
        click(second.findViewById(R.id.toolBar_collect));
        assertEquals(1, ((ViewPager) collect.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(FIRST, text(page(collect, "collectIndex", 0), R.id.answer_title));
        assertEquals(1, rows(list));

        close(collect);
        close(list);
        assertFalse(EventBus.getDefault().isRegistered(collect));
        assertFalse(EventBus.getDefault().isRegistered(list));
    }

    @Test
    public void collectionOutlivesANewQuestionSet() throws Exception {
        AnswerActivity answer = startOrderedSet("ke1");
        click(page(answer, "pagenumber", 0).findViewById(R.id.toolBar_collect));
        // Loading the ke4 set does not touch CollectDb, so the ke1 question collected earlier is
        // still its first entry.
        startOrderedSet("ke4");
        assertEquals(FIRST, CollectDb.getInstance(answer).searchAll().get(0).getQuestion());
        CollectListActivity list = openList();
        assertEquals(1, rows(list));
        View row = ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0);
        assertTrue(text(row, R.id.tv_collect_question).contains(FIRST));
    }
}
