// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served), written from the app's
// callers: request(...) asks Android for the permissions not yet granted (through a headless fragment
// of the activity) and emits once whether all of them are granted. The app also reaches it as kf.d_2;
// those callers use this type.
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    public final PermissionsFragment permissionsFragment;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        PermissionsFragment fragment = null;
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
        }
        // Without a FragmentActivity the fragment is never added, so request only reports the
        // current grants; the library's constructors accept only a FragmentActivity or a Fragment.
        permissionsFragment = fragment != null ? fragment : new PermissionsFragment();
    }

    /**
     * This checks and asks as soon as it is called, unlike the library's request, which does
     * nothing until the Observable is subscribed.
     */
    public Observable<Boolean> request(final String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted || !permissionsFragment.isAdded()) {
            permissionsFragment.log("request " + permissions.length + " permission(s), granted: " + allGranted);
            return Observable.just(allGranted);
        }
        PublishSubject<Boolean> result = PublishSubject.create();
        permissionsFragment.pending = result;
        permissionsFragment.requestPermissions(permissions, 42);
        return result;
    }

    /** The headless fragment that receives Android's answer; logging writes each request to the log. */
    public static class PermissionsFragment extends Fragment {

        public boolean logging;
        PublishSubject<Boolean> pending;

        void log(String message) {
            if (logging) {
                Log.d(TAG, message);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            log("onRequestPermissionsResult granted: " + granted);
            PublishSubject<Boolean> subject = pending;
            pending = null;
            if (subject != null) {
                subject.onNext(granted);
                subject.onComplete();
            }
        }
    }
}
