/*
 * Defines six ad event callbacks: expose, render, click, feedback, process and close. Each one
 * receives the AdSession, the AdTrackInfo for the ad and a data object for that event kind, and
 * none has a default body, so implementers supply all six.
 */
package com.ixtavio.mobad.core.base.event;

import com.ixtavio.mobad.AdSession;
import com.ixtavio.mobad.core.entity.data.AdClickData;
import com.ixtavio.mobad.core.entity.data.AdCloseData;
import com.ixtavio.mobad.core.entity.data.AdExposeData;
import com.ixtavio.mobad.core.entity.data.AdFeedBackData;
import com.ixtavio.mobad.core.entity.data.AdProcessData;
import com.ixtavio.mobad.core.entity.data.AdRenderData;
import com.ixtavio.mobad.core.entity.tracking.AdTrackInfo;

public interface AdEventListener {

    void onExpose(AdSession session, AdTrackInfo atInfo, AdExposeData exposeData);

    void onRender(AdSession session, AdTrackInfo atInfo, AdRenderData renderData);

    void onClick(AdSession session, AdTrackInfo atInfo, AdClickData clickData);

    void onFeedBack(AdSession session, AdTrackInfo atInfo, AdFeedBackData feedBackData);

    void onProcess(AdSession session, AdTrackInfo atInfo, AdProcessData processData);

    void onClose(AdSession session, AdTrackInfo atInfo, AdCloseData closeData);
}
