// Stand-in for Matisse's picker host (com.zhihu.android:matisse, not served), written from the app's
// callers: the activity (and, for a fragment host, the fragment) the picker is started from, held
// weakly. Built from an activity, it holds no fragment.
package pickerhost;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class ActivityFragmentHost {

    public final WeakReference<Fragment> fragmentRef;
    private final WeakReference<Activity> activityRef;

    public ActivityFragmentHost(Activity activity) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = null;
    }

    public Activity getActivity() {
        return activityRef.get();
    }
}
