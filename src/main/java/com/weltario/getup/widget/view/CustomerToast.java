/*
 * Shows a short, centred toast with a custom layout, choosing the icon from isSuccess.
 */
package com.weltario.getup.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.weltario.getup.R;

/**
 * The app's toast: a centred message with a success or failure icon.
 */
public class CustomerToast {

    public static void showToast(Context context, String msg, boolean isSuccess) {
        // A null context or a null or empty message shows nothing.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is used when there is one, so the toast keeps no reference to an
        // Activity.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // No parent is passed, so the layout root's size attributes are not applied.
        View view = LayoutInflater.from(app).inflate(R.layout.view_customer_toast, null);
        ImageView ivIcon = view.findViewById(R.id.iv_toast_icon);
        ivIcon.setImageResource(isSuccess ? R.drawable.ic_toast_success : R.drawable.ic_toast_fail);
        TextView tvContent = view.findViewById(R.id.tv_toast_content);
        tvContent.setText(msg);
        Toast toast = new Toast(app);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
