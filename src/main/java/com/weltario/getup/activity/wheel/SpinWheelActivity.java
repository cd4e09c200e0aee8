/*
 * Runs the decision wheel screen. It shows the current template's question, turns the template's
 * stored option JSON into wheel options through WheelTemplateManager, and spins SpinWheelView on
 * demand. A finished spin comes back through the result listener set in initData, which writes the
 * answer, records a history entry and may read it aloud through TextToSpeech. Popups lead to
 * template choice, deletion and creation, the history screen and settings. The manager holds the
 * templates, the current-template id and the settings, and the screen re-reads them on resume so
 * edits made elsewhere appear.
 */
package com.weltario.getup.activity.wheel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.R;
import com.weltario.getup.entity.wheel.WheelOption;
import com.weltario.getup.entity.wheel.WheelTemplate;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.utils.WheelTemplateManager;
import com.weltario.getup.widget.SpinWheelView;
import com.weltario.getup.widget.dialog.WheelMoreDialogView;
import com.weltario.getup.widget.dialog.WheelSettingDialogView;
import com.weltario.getup.widget.dialog.WheelTemplateListDialogView;

import java.util.List;
import java.util.Locale;

import toast.ToastUtils;

public class SpinWheelActivity extends AbsTemplateActivity<presenter.Presenter> {

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, SpinWheelActivity.class);
    }

    @BindView(R.id.tvQuestion)
    public TextView tvQuestion;
    @BindView(R.id.tvAnswer)
    public TextView tvAnswer;
    @BindView(R.id.spinWheelView)
    public SpinWheelView spinWheelView;
    @BindView(R.id.ivMore)
    public ImageView ivMore;
    @BindView(R.id.llQuestion)
    public LinearLayout llQuestion;

    /**
     * Engine created in initView; stopped and shut down in onDestroy.
     */
    private TextToSpeech textToSpeech;
    /**
     * Set only from the engine's asynchronous init callback, so it stays false until
     * initialisation ends and also when Chinese voice data is missing or unsupported; speakResult
     * stays silent while it is false.
     */
    private boolean ttsReady = false;
    /**
     * Template shown on the wheel; replaced on load, selection, deletion of the current one,
     * resume and a successful edit result.
     */
    private WheelTemplate currentTemplate;
    private WheelTemplateManager templateManager;

    /**
     * Request code that onActivityResult checks before reloading the template.
     */
    private static final int REQ_EDIT = 1001;

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_spin_wheel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        templateManager = WheelTemplateManager.getInstance(this);
        FStatusBarUtil.setTransparentForImageView(this, null);
        // The language is set inside the callback because the engine can only be configured once
        // it reports SUCCESS; any other status leaves ttsReady false.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                int result = textToSpeech.setLanguage(Locale.CHINESE);
                ttsReady = result != TextToSpeech.LANG_MISSING_DATA
                        && result != TextToSpeech.LANG_NOT_SUPPORTED;
            }
        });
    }

    @Override
    public void initData() {
        loadCurrentTemplate();
        applySettingsToView();
        // The listener goes through the static showSpinResult, which forwards to onSpinResult on
        // this instance.
        spinWheelView.setResultListener((String optionName, int index) ->
                SpinWheelActivity.showSpinResult(this, optionName, index));
    }

    @OnClick({R.id.ivBack, R.id.tvSpin, R.id.tvReset, R.id.ivEdit, R.id.ivMore, R.id.llQuestion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSpin:
                doSpin();
                break;
            case R.id.tvReset:
                doReset();
                break;
            case R.id.ivEdit:
                // The edit screen gets the current template's id with isNew false, so it edits
                // that template rather than starting a new one.
                if (currentTemplate != null) {
                    WheelEditActivity.startActivity(this, currentTemplate.id, false);
                }
                break;
            case R.id.ivMore:
                showMoreDialog();
                break;
            case R.id.llQuestion:
                showTemplateListDialog();
                break;
        }
    }

    /**
     * Makes sure a template exists: when the manager has no current one, a default is created,
     * stored and made current before the UI is filled.
     */
    private void loadCurrentTemplate() {
        currentTemplate = templateManager.getCurrentTemplate();
        if (currentTemplate == null) {
            currentTemplate = WheelTemplate.createDefault();
            templateManager.addTemplate(currentTemplate);
            templateManager.setCurrentTemplateId(currentTemplate.id);
        }
        updateUI();
    }

    /**
     * Only sound and manual rotation are pushed to the view; spin duration and the TTS switch are
     * read from the manager each time they are used.
     */
    private void applySettingsToView() {
        spinWheelView.setSoundEnabled(templateManager.isSoundEnabled());
        spinWheelView.setManualRotationEnabled(templateManager.isManualRotationEnabled());
    }

    /**
     * Resets the answer to the placeholder and reparses optionsJson, so the wheel shows the
     * template's stored options rather than a cached list.
     */
    private void updateUI() {
        if (currentTemplate == null) return;
        tvQuestion.setText(currentTemplate.question);
        tvAnswer.setText("？？？");
        List<WheelOption> options = templateManager.parseOptions(currentTemplate.optionsJson);
        spinWheelView.setOptions(options);
    }

    /**
     * Ignores taps while a spin is running, so a second tap cannot restart the animation; the
     * result arrives later through the listener, not from this method.
     */
    private void doSpin() {
        if (spinWheelView.isSpinning()) return;
        if (currentTemplate == null) return;

        // Options are parsed again so an empty template is caught here with a toast instead of
        // spinning a wheel with no slices.
        List<WheelOption> options = templateManager.parseOptions(currentTemplate.optionsJson);
        if (options.isEmpty()) {
            ToastUtils.show("请先添加选项");
            return;
        }

        // The placeholder is shown while spinning; onSpinResult replaces it.
        tvAnswer.setText("？？？");
        int duration = templateManager.getSpinDuration();
        spinWheelView.spin(duration);
    }

    /**
     * Also blocked mid-spin, so the wheel is never reset under a running animation.
     */
    private void doReset() {
        if (spinWheelView.isSpinning()) return;
        spinWheelView.reset();
        tvAnswer.setText("？？？");
    }

    private void showMoreDialog() {
        WheelMoreDialogView moreDialog = new WheelMoreDialogView(this);
        moreDialog.setOnMoreActionListener(new WheelMoreDialogView.OnMoreActionListener() {
            @Override
            public void onTemplateList() {
                showTemplateListDialog();
            }

            @Override
            public void onAddTemplate() {
                WheelEditActivity.startActivityForNew(SpinWheelActivity.this);
            }

            @Override
            public void onHistory() {
                WheelHistoryActivity.startActivity(SpinWheelActivity.this);
            }

            @Override
            public void onSetting() {
                showSettingDialog();
            }
        });
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = ivMore;
        // The Object casts let instanceof compile whatever the dialog's static type; a
        // CenterPopupView gets Center, a BottomPopupView gets Bottom, and any other view is shown
        // attached to ivMore, set as atView above.
        popupInfo.popupType = (Object) moreDialog instanceof CenterPopupView ? PopupType.Center :
                (Object) moreDialog instanceof BottomPopupView ? PopupType.Bottom : PopupType.AttachView;
        moreDialog.popupInfo = popupInfo;
        moreDialog.show();
    }

    private void showTemplateListDialog() {
        WheelTemplateListDialogView dialog = new WheelTemplateListDialogView(this);
        dialog.setOnTemplateActionListener(new WheelTemplateListDialogView.OnTemplateActionListener() {
            @Override
            public void onSelectTemplate(WheelTemplate template) {
                templateManager.setCurrentTemplateId(template.id);
                currentTemplate = template;
                updateUI();
            }

            @Override
            public void onDeleteTemplate(WheelTemplate template) {
                // With two templates, deleting one leaves one; a further delete is refused by this
                // check, so the list never becomes empty.
                if (templateManager.getTemplates().size() <= 1) {
                    ToastUtils.show("至少保留一个模板");
                    return;
                }
                templateManager.deleteTemplate(template.id);
                // Only when the current template was deleted does the screen reload the manager's
                // current template; deleting another one leaves the wheel as it is.
                if (currentTemplate.id == template.id) {
                    currentTemplate = templateManager.getCurrentTemplate();
                    updateUI();
                }
            }

            @Override
            public void onNewTemplate() {
                WheelEditActivity.startActivityForNew(SpinWheelActivity.this);
            }
        });
        PopupInfo popupInfo = new PopupInfo();
        // Same choice as in showMoreDialog but without an anchor: any view that is not a
        // CenterPopupView is shown as a bottom popup.
        popupInfo.popupType = (Object) dialog instanceof CenterPopupView ? PopupType.Center : PopupType.Bottom;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    private void showSettingDialog() {
        WheelSettingDialogView dialog = new WheelSettingDialogView(this);
        // Settings arrive through the static onSettingsChanged, which forwards to the instance
        // method.
        dialog.setOnSettingListener((durationSeconds, ttsEnabled, soundEnabled, manualRotationEnabled) ->
                SpinWheelActivity.onSettingsChanged(this, durationSeconds, ttsEnabled, soundEnabled,
                        manualRotationEnabled));
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupType = (Object) dialog instanceof CenterPopupView ? PopupType.Center : PopupType.Bottom;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    public static void onSettingsChanged(SpinWheelActivity wheelActivity, int durationSeconds, boolean ttsEnabled, boolean soundEnabled, boolean manualRotationEnabled) {
        wheelActivity.onSettingChanged(durationSeconds, ttsEnabled, soundEnabled, manualRotationEnabled);
    }

    private void onSettingChanged(int durationSeconds, boolean ttsEnabled, boolean soundEnabled, boolean manualRotationEnabled) {
        // The new settings are already stored by the manager; only the view needs refreshing
        applySettingsToView();
    }

    private void speakResult(String result) {
        // Silent unless the user setting is on and the engine is ready; the null check covers a
        // call before initView has created the engine.
        if (!templateManager.isTtsEnabled() || !ttsReady || textToSpeech == null) return;
        // QUEUE_FLUSH drops anything still being spoken, so a new result interrupts the previous
        // one; "wheel_result" is the utterance id.
        textToSpeech.speak(result, TextToSpeech.QUEUE_FLUSH, null, "wheel_result");
    }

    public static void showSpinResult(SpinWheelActivity wheelActivity, String result, int index) {
        wheelActivity.onSpinResult(result, index);
    }

    /**
     * Shows the result, logs it with the template's question as a history entry, then tries to
     * speak it.
     */
    private void onSpinResult(String result, int index) {
        tvAnswer.setText(result);
        if (currentTemplate != null) {
            templateManager.addHistory(currentTemplate.question, result);
        }
        speakResult(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for REQ_EDIT reloads; other results keep the template shown.
        if (requestCode == REQ_EDIT && resultCode == RESULT_OK) {
            currentTemplate = templateManager.getCurrentTemplate();
            updateUI();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop ends any speech in progress and shutdown releases the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current template and its options on every resume so changes saved on the
        // edit screen show up; unlike updateUI it leaves the answer text unchanged, and if the
        // manager returns null, currentTemplate becomes null while the wheel keeps its old
        // options.
        currentTemplate = templateManager.getCurrentTemplate();
        if (currentTemplate != null) {
            tvQuestion.setText(currentTemplate.question);
            List<WheelOption> options = templateManager.parseOptions(currentTemplate.optionsJson);
            spinWheelView.setOptions(options);
        }
        applySettingsToView();
    }

    @Override
    public presenter.Presenter createPresenter() {
        return null;
    }

    @Override
    public iview.IView getIView() {
        return null;
    }
}
