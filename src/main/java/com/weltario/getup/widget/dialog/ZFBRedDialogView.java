/*
 * Centre popup with only a close button. ButterKnife wires that button in onCreate, and a click
 * dismisses the popup and then calls exit() on the listener if one is set.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Alipay red-packet poster; closing it tells the listener through exit().
 */
public class ZFBRedDialogView extends CenterPopupView implements View.OnClickListener {

    private ClickListener clickListener;

    public interface ClickListener {
        void exit();
    }

    public ZFBRedDialogView(@NonNull Context context) {
        super(context);
    }

    @Override
    @OnClick({R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                if (clickListener != null) clickListener.exit();
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_zfbred;
    }

    /**
     * Takes a ClickListener, so it is an overload beside View's own setOnClickListener. It
     * replaces any earlier listener.
     */
    public void setOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
