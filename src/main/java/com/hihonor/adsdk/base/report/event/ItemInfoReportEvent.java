/*
 * Abstract base for events that report an item's details. Subclasses pass the deeplink data to the
 * constructor and then call putItemFields, which copies values from EventExtras into the inherited
 * params under fixed report keys.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.event.model.EventExtras;

import java.util.Objects;

/**
 * Base event that reports item information.
 */
public abstract class ItemInfoReportEvent extends BaseEvent {
    /**
      ItemInfoReportEvent Constructor.

      @param deeplinkValue deeplinkValue
      @param deeplinkParams deeplink params
     */
    public ItemInfoReportEvent(String deeplinkValue, @NonNull DeeplinkParams deeplinkParams) {
        super(deeplinkValue, deeplinkParams);
    }

    /**
      Puts the item fields of the extras into the params.
      @param extras extras info.
     */
    public void putItemFields(EventExtras extras) {
        // A null extras is skipped entirely, leaving params untouched.
        if (extras != null) {
            params.put("item_pos", extras.getItemPos());
            params.put("type", extras.getType());
            params.put("cost_time", extras.getCostTime());
            params.put("load_url", extras.getLoadUrl());
            params.put("landing_page_type", extras.getLandingPageType());
            params.put("interaction_page_type", String.valueOf(extras.getInteractionPageType()));
            params.put("new_landing_page_type", extras.getNewLandingPageType());
            // main_page, click_times and jump_times are added only when present, so a null leaves
            // the key out instead of storing the text "null" that String.valueOf would give.
            if (Objects.nonNull(extras.getMainPage())) {
                params.put("main_page", String.valueOf(extras.getMainPage()));
            }
            if (Objects.nonNull(extras.getClickTimes())) {
                params.put("click_times", String.valueOf(extras.getClickTimes()));
            }
            if (Objects.nonNull(extras.getJumpTimes())) {
                params.put("jump_times", String.valueOf(extras.getJumpTimes()));
            }
            // The two WeChat version keys are written without a null check, unlike the three
            // optional keys above.
            params.put("wechat_version", String.valueOf(extras.getWechatVersion()));
            params.put("wechat_sdk_version", String.valueOf(extras.getWechatSdkVersion()));
        }
    }
}
