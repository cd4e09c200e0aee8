/*
 * Presents a centered popup with a wheel for choosing a body weight in kilograms, and hands the
 * chosen value to a listener. onCreate fills numbers with the strings 0 to 300 and only then
 * builds the WheelPicker from that list, adding its view to flWheel. Each wheel movement stores
 * the current item in selectNumber. Tapping submit dismisses the popup and passes that string to
 * the listener if one is set, while cancel only dismisses. Back presses and outside touches do not
 * close the popup.
 */
package com.weltario.getup.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;

import pickerlistener.OnItemPickedListener;

import pickerlistener.OnWheelListener;

import wheel.WheelPicker;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class WeightDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.flWheel)
    public FrameLayout flWheel;
    private final Context mContext;
    //滚轮选择器
    private WheelPicker<String> picker;
    private final List<String> numbers = new ArrayList<>();
    /**
     * Matches the item at index 60 that the picker preselects, so submitting without scrolling
     * still returns "60".
     */
    private String selectNumber = "60";

    public interface SubmitListener {
        void onSubmit(String value);
    }

    private SubmitListener submitListener;


    public WeightDialogView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public View getDringMLPicker() {
        // The context is cast to Activity, so the dialog must be created with an Activity context
        // or this throws ClassCastException.
        picker = new WheelPicker<>((Activity) mContext, numbers);
        picker.cyclic = false;
        picker.buildView();
        picker.setPickedTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        picker.textSize = 25;
        picker.label = "kg";
        picker.applyLabel();
        picker.dividerVisible = true;
        picker.applyDivider();
        picker.touchEnabled = true;
        // Since numbers holds "0" at index 0, index 60 shows the item "60".
        picker.setSelectedIndex(60);
        picker.dividerColor = ContextCompat.getColor(mContext, R.color.colorPrimary);
        picker.unpickedTextColor = Color.parseColor("#666666");
        //滚轮滚动监听
        picker.onWheelListener = new OnWheelListener() {
            @Override
            public void onWheeled(int index, String item) {
                selectNumber = item;
            }
        };
        // Final picks do nothing here; only onWheeled updates selectNumber.
        picker.onItemPickedListener = new OnItemPickedListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {

            }
        };
        return picker.getContentView();
    }

    @Override
    @OnClick({R.id.tvSubmit, R.id.tvWeightCancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                dismiss();
                if (submitListener != null) {
                    submitListener.onSubmit(selectNumber);
                }
                break;
            case R.id.tvWeightCancel:
                dismiss();
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_weight_select;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.g = popupInfo.dismissOnBackPressed = popupInfo.dismissOnTouchOutside = false;
        ButterKnife.bind(this);
        numbers.clear();
        // i runs from 0 through 300 inclusive, giving 301 entries where each index equals its own
        // value.
        for (int i = 0; i <= 300; i++) {
            this.numbers.add(String.valueOf(i));
        }
        flWheel.addView(getDringMLPicker());
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
