/*
 * Launches the given activity class with a plain explicit Intent from the caller's context, adding
 * no extras or flags.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity of the given class.
 */
public class ActivityStarter {
    public static void start(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }
}
