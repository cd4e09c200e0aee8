/*
 * Shows a centered message popup with one submit button whose texts are passed to the constructor.
 * onCreate binds tvContent and tvSubmit and copies the stored content and submit strings into
 * them, so the texts must be known when the dialog is built. A submit click dismisses the popup
 * and then calls SubmitListener.onClickSubmit.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltario.getup.R;

public class TipsDialogView extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.tv_tip_content)
    public TextView tvContent;
    @BindView(R.id.tv_tip_submit)
    public TextView tvSubmit;


    private String content, submit;

    private SubmitListener submitListener;

    public TipsDialogView(@NonNull Context context, String content, String submit) {
        super(context);

        mContext = context;
        this.content = content;
        this.submit = submit;
    }

    @Override
    @OnClick({R.id.tv_tip_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tip_submit:
                dismiss();
                // There is no null check here, so setOnClickSubmitListener has to be called before
                // the button can be clicked.
                submitListener.onClickSubmit();
                break;

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.g = false;
        ButterKnife.bind(this);
        // The texts are set after bind, because both view fields are null until then.
        tvContent.setText(content);
        tvSubmit.setText(submit);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_tip_dialog;
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onClickSubmit();
    }
}
