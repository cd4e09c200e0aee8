/*
 * Base class for screen tests that run against the backend replacement. It drives Robolectric's
 * main looper by hand and waits for answers coming from other threads. start builds an activity
 * and follow builds the next one from the intent the previous screen queued. await turns an
 * Observable call into its first value, and signIn uses it to cache the user's profile after a
 * login. click and lastToast let tests act on a screen and read what it reports back. The login
 * method and the api field come from BackendTestBase.
 */
package com.weltario.getup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.net.BackendTestBase;
import com.weltario.getup.net.resp.LoginResp;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

/**
 * Screen tests against the backend replacement: runs the main looper while the app's calls are
 * answered, and follows the activities a screen starts.
 */
public abstract class ScreenTestBase extends BackendTestBase {

    /** Runs the main looper (timers included) until cond holds, at most 15 s of real time. */
    protected static void waitUntil(BooleanSupplier cond) {
        // The 15-second deadline is wall-clock time because answers arrive on other threads, not
        // on the looper's virtual clock.
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs whatever is due on the main looper, which is where the answers get delivered.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short real sleep gives background threads time to post their results before
                // the next idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so a timeout fails with this message.
        assertTrue("condition not reached", cond.getAsBoolean());
    }

    /** The first value of an app call (delivered on the main thread). */
    protected static <T> T await(Observable<T> call) {
        List<T> values = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        // Values and errors are collected into lists. Only the first value is returned and any
        // later ones are ignored.
        call.subscribe(values::add, errors::add);
        waitUntil(() -> !values.isEmpty() || !errors.isEmpty());
        // A call that fails makes the test fail here and shows the collected errors. A call that
        // completes without a value times out in waitUntil instead.
        assertTrue("call failed: " + errors, errors.isEmpty());
        return values.get(0);
    }

    /** Logs in and keeps the user's profile, as the login screen does. */
    protected LoginResp signIn(String phone) {
        LoginResp resp = login(phone);
        // The profile is saved only after login returns, since getUserInfo is called as the
        // logged-in user.
        UserDataCacheManager.getInstance().saveUserInfo(await(api.getUserInfo()));
        return resp;
    }

    /** Runs what is due on the main looper now and in the next ms milliseconds. */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // A null intent builds the activity with Robolectric's default intent. setup() then runs
        // the activity through create, start and resume so it is visible.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** Starts the activity the given one started last (it must be of class cls). */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second follow on
        // the same activity sees the one started after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        // Compares the started component's class name with cls.
        assertTrue("started " + next.getComponent().getClassName(), cls.getName().equals(next.getComponent().getClassName()));
        return start(cls, next);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        // Idling after the click runs the handlers it posted before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last CustomerToast (or plain toast) shown. */
    protected static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with a custom view keeps its text in tv_toast_content. Without that view it
        // falls back to the text Robolectric recorded for a plain toast.
        if (toast.getView() != null) {
            TextView content = toast.getView().findViewById(R.id.tv_toast_content);
            if (content != null) {
                return content.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
