/*
 * Builds report events from hand-made ads, stage maps, extras and slot configs. Each test checks
 * the params an event puts into its map, their order and the event id. The ad helper gives each
 * test a BaseAdImpl with the unit id "unit" and a chosen item position.
 */
package com.hihonor.adsdk.base.report.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.bean.AdSlotConfig;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.l.j.d.event.StageEvent;
import com.hihonor.adsdk.base.l.j.d.report.BoxEvent;
import com.hihonor.adsdk.base.l.j.d.report.FoldEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.event.model.EventExtras;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public class HonorEventParamsTest {

    private static BaseAdImpl ad(int itemPosition) {
        BaseAdInfo info = new BaseAdInfo();
        info.adUnitId = "unit";
        info.itemPosition = itemPosition;
        return new BaseAdImpl(info);
    }

    @Test
    public void clickEventsCarryClickTypeIndexAndMessage() {
        BaseAdImpl ad = ad(3);
        DeeplinkParams params = DeeplinkParamsFactory.create(ad);
        ClickEvent plain = new ClickEvent(ad, "unit", params);
        // The three-argument constructor sets click_type to 1 and copies the item position 3 into
        // index as a string.
        assertEquals("1", plain.params.get("click_type"));
        assertEquals("3", plain.params.get("index"));
        // The five-argument form also takes the click type and a message.
        ClickEvent skip = new ClickEvent(ad, "unit", params, "2", "jumpOverClose");
        skip.addParam("closed_action", "2");
        // params keeps insertion order: click_type, msg and index from the constructor, then
        // closed_action added afterwards.
        assertEquals(Arrays.asList("click_type", "msg", "index", "closed_action"), new ArrayList<>(skip.params.keySet()));
        assertEquals("2", skip.params.get("click_type"));
        assertEquals("8817000023", skip.getEventId());
    }

    @Test
    public void mapAndItemEventsCopyOnlyWhatTheCallerGives() {
        LinkedHashMap<String, String> stage = new LinkedHashMap<>();
        stage.put("scenes", "1");
        stage.put("stage", "2");
        stage.put("error_code", "30201");
        MapEvent mapEvent = new MapEvent(stage, "unit", DeeplinkParamsFactory.create());
        // MapEvent's params equal the given map, with no keys added.
        assertEquals(stage, mapEvent.params);
        assertEquals("8817000077", mapEvent.getEventId());

        EventExtras extras = new EventExtras();
        extras.itemPos = "1";
        extras.clickTimes = 4;
        LandingPageEvent landing = new LandingPageEvent(extras, "unit", DeeplinkParamsFactory.create());
        // The int click count is stored as the string "4".
        assertEquals("4", landing.params.get("click_times"));
        // Fields left unset on the extras add no key at all.
        assertFalse(landing.params.containsKey("main_page"));
        assertFalse(landing.params.containsKey("jump_times"));
        // Unlike those, an unset interaction page type is stored as the string "null" instead of
        // being left out.
        assertEquals("null", landing.params.get("interaction_page_type"));
    }

    @Test
    public void slotEventsFallBackWhenNoSlotIsKnown() {
        DeeplinkParams params = DeeplinkParamsFactory.create();
        // A null slot gives load_type -1, and fold_status is still present.
        FoldEvent fold = new FoldEvent(null, "900000700", params);
        assertEquals("-1", fold.params.get("load_type"));
        assertTrue(fold.params.containsKey("fold_status"));
        // The cast picks the AdSlotConfig constructor for a null argument; with no slot, box_style
        // is an empty string.
        BoxEvent box = new BoxEvent((AdSlotConfig) null, "900000700", params);
        assertEquals("", box.params.get("box_style"));
        AdSlotConfig slot = new AdSlotConfig();
        slot.loadType = 2;
        slot.boxStyle = 5;
        // Slot ints are copied as strings, so load type 2 and box style 5 become "2" and "5".
        BoxEvent boxed = new BoxEvent(slot, "900000700", params);
        assertEquals("2", boxed.params.get("load_type"));
        assertEquals("5", boxed.params.get("box_style"));

        // A failure for a secondary url gives stage 2, url_type 1 and the given error code, and is
        // not reported in real time.
        StageEvent failure = StageEvent.createFailure(params, "dp", StageEvent.UrlType.URL_TYPE_SECONDARY, "30063", "err");
        assertEquals("2", failure.params.get("stage"));
        assertEquals("1", failure.params.get("url_type"));
        assertEquals("30063", failure.params.get("error_code"));
        assertFalse(failure.isRealtimeReport());
    }
}
