/*
 * Drives the practice tabs of the launcher. It checks how order mode is unlocked and switched for
 * subject one and subject four, that the unlock is stored in SharedPreUtils, and what the start
 * buttons put into the intent. It also checks that the floating ad opens its own screen.
 * assertRandomMode reads the mode from which of the two start buttons is visible.
 */
package com.elrozo.zixue.baodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.elrozo.zixue.baodian.ad.activity.RewardVideoActivity;
import com.elrozo.zixue.baodian.ad.activity.TuiaActivity;
import com.elrozo.zixue.baodian.ad.util.SharedPreUtils;
import com.elrozo.zixue.baodian.ad.util.Tool;
import com.elrozo.zixue.baodian.ui.activity.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Test;

public class PracticeScreenTest extends AppTest {

    private static void assertRandomMode(View practice, boolean random) {
        assertEquals(random ? View.VISIBLE : View.INVISIBLE, practice.findViewById(R.id.iv_random_start).getVisibility());
        assertEquals(random ? View.INVISIBLE : View.VISIBLE, practice.findViewById(R.id.iv_order_start).getVisibility());
    }

    @Test
    public void subjectOneUnlocksOrderOnceAndAsksToSwitchBack() {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        View practice = practice(main, "ke1");
        assertRandomMode(practice, true);
        click(practice.findViewById(R.id.tv_order));
        assertEquals("是否解锁顺序练习", dialogMessage());
        confirmDialog();
        // The ke1 unlock sets "isFirst" only, so ke4 stays locked under "isFirst4".
        assertTrue(SharedPreUtils.getInstance().getBoolean("isFirst", false));
        assertFalse(SharedPreUtils.getInstance().getBoolean("isFirst4", false));
        // The unlock opens RewardVideoActivity; leaving it with back keeps order mode on.
        follow(main, RewardVideoActivity.class).onBackPressed();
        assertRandomMode(practice, false);

        click(practice.findViewById(R.id.tv_random));
        assertEquals("切换至随机练习", dialogMessage());
        // The negative button cancels the switch, so order mode stays.
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertRandomMode(practice, false);
        click(practice.findViewById(R.id.tv_random));
        confirmDialog();
        assertRandomMode(practice, true);

        // A new start of the app remembers the unlock.
        MainActivity restarted = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        practice = practice(restarted, "ke1");
        click(practice.findViewById(R.id.tv_order));
        assertEquals("切换至顺序练习", dialogMessage());
        confirmDialog();
        // On the second launch the ke1 unlock is already stored, so confirming only switches mode
        // and starts no activity.
        assertNull(shadowOf(restarted).getNextStartedActivity());
        assertRandomMode(practice, false);
    }

    @Test
    public void subjectFourSwitchesBackToRandomAtOnce() {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        View practice = practice(main, "ke4");
        // Showing the ke4 tab sets the ke1 page to GONE.
        assertEquals(View.GONE, main.getSupportFragmentManager().findFragmentByTag("ke1").getView().getVisibility());
        click(practice.findViewById(R.id.tv_order));
        assertEquals("是否解锁顺序练习", dialogMessage());
        confirmDialog();
        assertTrue(SharedPreUtils.getInstance().getBoolean("isFirst4", false));
        follow(main, RewardVideoActivity.class);
        assertRandomMode(practice, false);
        click(practice.findViewById(R.id.tv_random));
        // Unlike ke1, ke4 goes back to random mode at once without asking.
        assertNull(dialog());
        assertRandomMode(practice, true);
    }

    /** Clicks the start button until the started intent carries the set's size. */
    private Intent start(final MainActivity main, final View button, final int size) throws Exception {
        // A one-element array lets the anonymous Callable hand back the intent it last saw.
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                click(button);
                started[0] = shadowOf(main).getNextStartedActivity();
                // An intent whose "number" is not yet the expected set size counts as a miss, so
                // the next poll clicks again, for example until ke1 random reports 9.
                return started[0].getIntExtra("number", 0) == size;
            }
        });
        return started[0];
    }

    @Test
    public void startButtonsPassSubjectModeAndSetSize() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent random = start(main, practice(main, "ke1").findViewById(R.id.iv_random_start), 9);
        // A launcher started without a flag passes "c1", and random mode is model 1 while order
        // mode is model 2.
        assertEquals("c1", random.getStringExtra("flag"));
        assertEquals(1, random.getIntExtra("Subject", 0));
        assertEquals("random", random.getStringExtra("testType"));
        assertEquals(1, random.getIntExtra("model", 0));

        Intent order = start(main, practice(main, "ke4").findViewById(R.id.iv_order_start), 7);
        assertEquals(4, order.getIntExtra("Subject", 0));
        assertEquals("order", order.getStringExtra("testType"));
        assertEquals(2, order.getIntExtra("model", 0));
    }

    @Test
    public void floatingAdOpensItsScreen() {
        // The floating ad shows only while Tool.isDatePass holds, so the test first asserts that
        // it does.
        assertTrue(Tool.isDatePass());
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        View ad = practice(main, "ke4").findViewById(R.id.iv_xuanfu);
        assertEquals(View.VISIBLE, ad.getVisibility());
        click(ad);
        TuiaActivity tuia = follow(main, TuiaActivity.class);
        tuia.onBackPressed();
        assertTrue(tuia.isFinishing());
    }
}
