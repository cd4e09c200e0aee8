// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served), written from the app's callers.
// show() lays a dimmed full-window layer over the current activity, inflates getImplLayoutId() into
// it (once) and runs onCreate(); the content sits in the center, at the bottom or under
// popupInfo.atView as popupInfo.popupType says. Back and a touch outside the content dismiss it when
// popupInfo.dismissOnBackPressed / popupInfo.dismissOnTouchOutside allow; dismiss() removes the
// layer and runs onDismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupType;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private View implView;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public void show() {
        if (getParent() != null) {
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The layer appears at once in this stub, with no show animation as in XPopup.
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(implView);
            }
            placeContent();
            onCreate();
        } else {
            placeContent();
        }
        requestFocus();
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        // The layer is removed at once in this stub, while XPopup first plays the popup's dismiss
        // animation.
        parent.removeView(this);
        onDismiss();
    }

    private PopupType type() {
        if (popupInfo != null && popupInfo.popupType != null) {
            return popupInfo.popupType;
        }
        if (this instanceof BottomPopupView) {
            return PopupType.Bottom;
        }
        if (this instanceof AttachPopupView) {
            return PopupType.AttachView;
        }
        return PopupType.Center;
    }

    private void placeContent() {
        if (implView == null) {
            return;
        }
        LayoutParams lp = (LayoutParams) implView.getLayoutParams();
        PopupType type = type();
        lp.gravity = type == PopupType.Bottom ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                : type == PopupType.AttachView ? Gravity.TOP | Gravity.START : Gravity.CENTER;
        implView.setLayoutParams(lp);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View at = popupInfo == null ? null : popupInfo.atView;
        if (implView == null || at == null || type() != PopupType.AttachView) {
            return;
        }
        int[] atPos = new int[2];
        int[] myPos = new int[2];
        at.getLocationInWindow(atPos);
        getLocationInWindow(myPos);
        int w = implView.getMeasuredWidth();
        int h = implView.getMeasuredHeight();
        int x = Math.max(0, Math.min(atPos[0] - myPos[0], getWidth() - w));
        int y = atPos[1] - myPos[1] + at.getHeight();
        if (y + h > getHeight()) {
            y = Math.max(0, atPos[1] - myPos[1] - h);
        }
        implView.layout(x, y, x + w, y + h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !Boolean.FALSE.equals(popupInfo.dismissOnTouchOutside)) {
            Rect content = new Rect();
            if (implView != null) {
                implView.getHitRect(content);
            }
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onKeyDown(event.getKeyCode(), event);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!Boolean.FALSE.equals(popupInfo.dismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
