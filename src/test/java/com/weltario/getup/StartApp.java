/*
 * The loop is driven entirely by the intents each screen queues. It stops once a screen starts
 * nothing within its time limit. Each screenshot is the decor view laid out at 1080 by 1920 and
 * written as a PNG named by its step number and the activity's simple name.
 */
package com.weltario.getup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.weltario.getup.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host, Robolectric, against the backend replacement (not part of the test
 * run; README: mvn -B -ntp test -Dtest=StartApp): the launcher intent opens SplashActivity, a new
 * user agrees to the terms, and each activity started is followed. Prints each screen reached and
 * saves a screenshot of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ScreenTestBase {

    /**
     * The view id of the consent dialog's agree button, also used to tell when the dialog has
     * appeared.
     */
    private static final int AGREE = R.id.tvAgree;

    @Test
    public void start() throws Exception {
        Activity screen = start(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        shot(screen, 1);
        // Shot 1 is the bare splash screen. Shot 2 is taken once the consent dialog's agree button
        // exists.
        waitUntil(() -> screen.findViewById(AGREE) != null);
        shot(screen, 2);
        click(screen, AGREE);
        Activity current = screen;
        // Numbering starts at 3 because shots 1 and 2 were both of the splash screen.
        for (int n = 3; ; n++) {
            // The screen's timers and callbacks run, and its calls are answered, for up to 10 s
            // until it starts another.
            for (int i = 0; i < 100 && shadowOf(current).peekNextStartedActivity() == null; i++) {
                // Each round moves the looper's clock forward 100 ms and also sleeps 100 ms of
                // real time so backend answers can arrive. At 100 rounds that is about 10 seconds
                // per screen.
                idleFor(100);
                Thread.sleep(100);
            }
            // peekNextStartedActivity above leaves the intent queued; this call removes it so the
            // next screen is not built twice.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The class comes from the intent's component name. asSubclass throws if that class is
            // not an Activity.
            current = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            // Three seconds of looper time let the new screen's delayed work run before its
            // screenshot.
            idleFor(3000);
            shot(current, n);
        }
    }

    private static void shot(Activity activity, int n) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", n + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens if needed so the first write does not fail.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + n + ": " + activity.getClass().getName() + " -> " + file);
    }
}
