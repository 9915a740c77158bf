/*
 * Gives the Robolectric UI tests a shared base. It starts the question server once per test class
 * and stops it afterwards. Each launched activity is kept in controllers and torn down after every
 * test unless close already removed it. The helpers click and then drain the main looper, poll a
 * condition until a deadline, read dialogs, texts and colours, find fragment pages by an argument,
 * and walk the launcher into an ordered question set.
 */
package com.elrozo.zixue.baodian;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.elrozo.zixue.baodian.stub.QuestionServer;
import com.elrozo.zixue.baodian.ui.activity.AnswerActivity;
import com.elrozo.zixue.baodian.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the question-service stand-in for the test class, starts activities as the app does and
 * destroys them after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static and shared by every test of a class, so a test that stops it has to start it again.
     */
    protected static QuestionServer server;
    /**
     * launch appends to this list, close removes one entry, and destroyActivities tears down
     * whatever is left.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = QuestionServer.start(QuestionServer.PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void destroyActivities() {
        // Draining the looper before and after teardown lets pending UI work finish and lets the
        // destroy callbacks run before the next test.
        idle();
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        idle();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // A person taps the screen, so the window is in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        idle();
        return controller.get();
    }

    /** Leaves the activity with its back button and destroys it, as the system would. */
    protected void close(Activity activity) {
        click(activity.findViewById(R.id.toolBar_onBack));
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                // The return right after removal ends the loop, so the list is not iterated again
                // after it changes.
                controllers.remove(controller);
                return;
            }
        }
    }

    /** Starts the activity that from last asked to start, as the system would. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        // Reading the next started intent consumes it, and the assertion checks that it targets
        // the expected activity class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return launch(type, intent);
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper, so work posted by the UI is done before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 10 seconds and fails with "timed out". Each poll drains the
        // looper, so results posted to the main thread from other threads can arrive.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            idle();
        }
    }

    protected static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists or the latest one is no longer showing. dialogMessage
        // and confirmDialog expect one to be showing.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    protected static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    protected static void confirmDialog() {
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static int color(View view) {
        // Only works for views whose background is a plain colour drawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    protected static int color(int colorId) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), colorId);
    }

    /** The shown page whose argument key is index. */
    protected static View page(FragmentActivity activity, String key, int index) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments with a created view count. The default of -1 means a fragment without
            // the key never matches a non-negative index.
            if (fragment.getView() != null && fragment.getArguments() != null && fragment.getArguments().getInt(key, -1) == index) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** The launcher's practice page of the subject, "ke1" or "ke4", shown through its tab. */
    protected View practice(MainActivity main, String tag) {
        // Any tag other than "ke1" selects the ke4 tab.
        click(main.findViewById("ke1".equals(tag) ? R.id.tab_ke1 : R.id.tab_ke4));
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** From the launcher, unlocks order mode on the subject's page and starts its ordered set. */
    protected AnswerActivity startOrderedSet(String tag) throws Exception {
        final MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        View practice = practice(main, tag);
        click(practice.findViewById(R.id.tv_order));
        // Confirming the unlock starts another activity. That intent is dropped here so that
        // follow picks up the AnswerActivity started by the next click.
        confirmDialog();
        shadowOf(main).getNextStartedActivity();
        click(practice.findViewById(R.id.iv_order_start));
        final AnswerActivity answer = follow(main, AnswerActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Done once the pager has created the view of the first question page.
                return page(answer, "pagenumber", 0) != null;
            }
        });
        return answer;
    }
}
