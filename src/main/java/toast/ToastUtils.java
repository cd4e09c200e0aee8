/*
 * Shows a short toast on the application instance, so callers need no context of their own.
 */
package toast;

import android.widget.Toast;

import com.weltario.getup.MApp;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {
    public static void show(String msg) {
        Toast.makeText(MApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
