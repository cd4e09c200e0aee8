/*
 * Turns template callbacks into one decision point. Most interaction callbacks map to an AdOpType
 * and forward to the abstract handleAction, passing the view and click points when they have them.
 * Lifecycle and status callbacks here either do nothing or only log their arguments, so subclasses
 * override just the ones they need. State shared with subclasses lives in the volatile public
 * fields ad, startTime and released, and release() clears the session and marks the presenter
 * released.
 */
package com.ixtavio.mobad.core.base.presenter;

import android.view.View;

import com.ixtavio.mobad.AdSession;
import com.ixtavio.mobad.ad.AdListener;
import com.ixtavio.mobad.cmn.func.operation.AdOpType;
import com.ixtavio.mobad.model.data.AdItemData;
import com.ixtavio.mobad.model.data.MaterialData;
import com.ixtavio.mobad.model.utils.AdHelper;
import com.ixtavio.mobad.presenter.PresenterCallback;
import com.ixtavio.mobad.template.AdTemplate;

import java.util.Map;

/**
 * 模版回调的基础实现，交互事件统一交给 handleAction 处理
 */
public abstract class BasePresenter implements AdTemplate.TemplateListener {

    /**
     * Session this presenter acts for; release() sets it to null, so code on other threads must
     * check for null before using it.
     */
    public volatile AdSession ad;

    /**
     * -1 marks that no start time has been recorded; nothing in this class writes it.
     */
    public volatile long startTime = -1;
    /**
     * Set to true by release() and never reset in this class; volatile so other threads see the
     * change without locking.
     */
    public volatile boolean released = false;


    /**
     * Combined listener type so one object can receive ad, presenter and presenter-callback
     * events.
     */
    public interface Listener extends AdListener, com.ixtavio.mobad.presenter.Presenter.Listener, PresenterCallback.Listener {
    }

    /**
     * Returns null by default; subclasses that own a view override this.
     */
    public View getView(){
        return null;
    }

    public void onAttach() {
    }

    public void onVisibilityChanged(int visibility) {

    }

    public void onFocusChanged(boolean hasWindowFocus) {

    }

    public void onSoundStateChanged(boolean on) {
    }

    @Override
    public void onAction(int actionType, int[] clickParas) {
        // Any actionType other than 0 or 1 keeps this default, e.g. actionType 2 is reported as
        // NON_CLICK_BT, while 0 becomes FORWARD and 1 becomes TILT.
        AdOpType adOpType = AdOpType.NON_CLICK_BT;

        if (actionType == 0) {
            adOpType = AdOpType.FORWARD;
        } else if (actionType == 1) {
            adOpType = AdOpType.TILT;
        }
        // No view is passed because this callback carries only the action type and click
        // parameters.
        handleAction(null, clickParas, adOpType);
    }

    @Override
    public void onResume(long posistion, long duration) {
        com.ixtavio.cmn.an.log.LogTool.d("BasePresenter", "onResume()", "posistion=", posistion, "duration=", duration);
    }

    public void onMaterialReady(AdItemData adItem, MaterialData materialData, long posistion, int screenWidth, int screenHeight, String extData) {

    }

    public void onAdItemReady(AdItemData adItem, String token) {
    }

    public void handleClick(View v) {
        // Plain view clicks carry no coordinates, so null click points are sent as
        // LIGHT_INTERACTIVE.
        handleAction(v, null, AdOpType.LIGHT_INTERACTIVE);
    }

    @Override
    public void onFeedBackClick(View v, int[] clickPoints) {
        com.ixtavio.cmn.an.log.LogTool.d("BasePresenter", "onFeedBackClick()", "view=", v, "ints=", clickPoints);
    }

    @Override
    public void onSoundClick(View v, int[] clickPoints, boolean soundState) {
        com.ixtavio.cmn.an.log.LogTool.d("BasePresenter", "onSoundClick()", "view=", v, "ints=", clickPoints, "soundOn=", soundState);
    }

    public void onTemplateEvent(AdHelper.Event event, AdTemplate template, String extData) {
    }

    @Override
    public void onStatusChange(AdTemplate.Status state, Map<String, String> sts) {
        com.ixtavio.cmn.an.log.LogTool.d("BasePresenter", "onStatusChange()", "status=", state, "extras=", sts);
    }

    @Override
    public void onVIPClick(View v, int[] clickPoints) {
        com.ixtavio.cmn.an.log.LogTool.d("BasePresenter", "onVIPClick()", "view=", v, "ints=", clickPoints);
    }

    @Override
    public void onShake(int[] clickPoints) {
        // Shake gestures have no source view, so null is passed; onFloatLayerShake below follows
        // the same pattern with its own op type.
        handleAction(null, clickPoints, AdOpType.SHAKE);
    }

    @Override
    public void onClickButton(View v, int[] clickPoints) {
        handleAction(v, clickPoints, AdOpType.CLICK_BT);
    }

    @Override
    public void onNonClickButton(View v, int[] clickPoints) {
        handleAction(v, clickPoints, AdOpType.NON_CLICK_BT);
    }

    @Override
    public void onVideoClick(View v, int[] clickPoints) {
        handleAction(v, clickPoints, AdOpType.VIDEO);
    }

    @Override
    public void onFloatLayerNonClickButton(View v, int[] clickPoints) {
        handleAction(v, clickPoints, AdOpType.FLOAT_LAYER_NON_CLICK_BT);
    }

    @Override
    public void onFloatLayerClickButton(View v, int[] clickPoints) {
        handleAction(v, clickPoints, AdOpType.FLOAT_LAYER_CLICK_BT);
    }

    @Override
    public void onFloatLayerShake(int[] clickPoints) {
        handleAction(null, clickPoints, AdOpType.FLOAT_LAYER_SHAKE);
    }

    @Override
    public void onPause(long posistion, long duration) {
        com.ixtavio.cmn.an.log.LogTool.d("BasePresenter", "onPause()", "posistion=", posistion, "duration=", duration);
    }


    /**
     * Single sink for every interaction mapped in this class; the boolean it returns is ignored by
     * all callers here.
     */
    public abstract boolean handleAction(View v, int[] clickPoints, AdOpType adOpType);

    /**
     * ad is cleared before released is set, so with both fields volatile, a thread that reads
     * released as true also sees ad as null.
     */
    public void release() {
        ad = null;
        released = true;
    }
}
