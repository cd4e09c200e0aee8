/*
 * Presents a two-entry wheel picker in a centered popup that cannot be closed by back press or
 * outside touch. When the submit view is clicked, it returns the last wheeled entry through
 * SubmitListener.onSubmit. onCreate binds flWheel, refills numbers, then builds the picker from
 * that list and adds its view to flWheel. The wheel callback keeps selectNumber current, and
 * submit hands that field out.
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

public class SexDialogView extends CenterPopupView implements View.OnClickListener {


    private SubmitListener submitListener;
    @BindView(R.id.flWheel)
    public FrameLayout flWheel;

    /**
     * Filled in onCreate. The picker is built from this list, so it must be populated before
     * getDringMLPicker runs.
     */
    private final List<String> numbers = new ArrayList<>();

    private final Context mContext;

    public SexDialogView(@NonNull Context context) {
        super(context);
        mContext = context;


    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_choose_sex;
    }

    private WheelPicker<String> picker;
    /**
     * Starts equal to the first entry added to numbers, so submitting without turning the wheel
     * still yields a value.
     */
    private String selectNumber = "男";

    /**
     * Creates a fresh picker on each call and replaces the picker field. mContext is cast to
     * Activity here, so the dialog must be built with an Activity context.
     */
    public View getDringMLPicker() {
        picker = new WheelPicker<>((Activity) mContext, numbers);
        picker.cyclic = false;
        picker.buildView();
        picker.setPickedTextColor(ContextCompat.getColor(mContext, R.color.color_path));
        picker.textSize = 25;
        picker.setSelectedIndex(100);
        picker.dividerColor = ContextCompat.getColor(mContext, R.color.color_path);
        picker.unpickedTextColor = Color.parseColor("#666666");
        // Each wheel stop overwrites selectNumber, which onClick later passes to the listener.
        picker.onWheelListener = new OnWheelListener() {
            @Override
            public void onWheeled(int index, String item) {
                selectNumber = item;
            }
        };

        picker.onItemPickedListener = new OnItemPickedListener<String>() {
            @Override
            public void onItemPicked(int position, String item) {

            }

        };
        return picker.getContentView();
    }


    @Override
    @OnClick({R.id.tvSexSubmit, R.id.tvSexCancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSexCancel:
                // Cancel only dismisses; SubmitListener has no cancel callback.
                dismiss();
                break;
            case R.id.tvSexSubmit:
                dismiss();
                if (submitListener != null) {
                    submitListener.onSubmit(selectNumber);
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.g = false;
        popupInfo.dismissOnBackPressed = false;
        popupInfo.dismissOnTouchOutside = false;
        ButterKnife.bind(this);

        // Clearing first keeps a repeated onCreate from appending the two entries again.
        numbers.clear();
        numbers.add("男");
        numbers.add("女");


        flWheel.addView(getDringMLPicker());
    }


    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onSubmit(String sex);
    }
}
