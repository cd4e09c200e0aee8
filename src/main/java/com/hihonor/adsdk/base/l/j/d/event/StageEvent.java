/*
 * Builds a result event for one read of a primary or secondary url. Each of the three factories
 * creates a plain event, then tags it with a stage (start, success or failure) and the url type.
 * The failure factory also records an error code and message. Stage and url type are stored as
 * decimal strings through BaseEvent's addParam. The nested annotations only group the int
 * constants that callers pass in. The event keeps BaseEvent's id, fixes its own code, report type
 * and level, and returns false from isRealtimeReport.
 */
package com.hihonor.adsdk.base.l.j.d.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.BaseEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 各环节结果事件
 */
public class StageEvent extends BaseEvent {
    /**
     * 阶段
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Stage {
        /**
         * 开始
         */
        int STAGE_START = 0;

        /**
         * 成功
         */
        int STAGE_SUCCESS = 1;

        /**
         * 失败
         */
        int STAGE_FAILURE = 2;
    }

    /**
     * Url类型
     */
    public @interface UrlType {
        /**
         * 主用url
         */
        int URL_TYPE_PRIMARY = 0;

        /**
         * 备用url
         */
        int URL_TYPE_SECONDARY = 1;
    }

    /**
     * 创建Start事件。
     *
     * @param deeplinkParams 埋点参数
     * @param covertType 转化类型
     * @param testUrlType 读取的url类型
     * @return start事件
     */
    public static StageEvent createStart(@NonNull DeeplinkParams deeplinkParams, String covertType,
        @UrlType int testUrlType) {
        // Each factory starts from an event with no stage data and then adds the stage and
        // url_type keys, so all three results share those two keys.
        StageEvent event = new StageEvent(covertType, deeplinkParams);
        event.addParam("stage", String.valueOf(Stage.STAGE_START));
        // testUrlType is written as given, so URL_TYPE_SECONDARY becomes "1". Nothing here limits
        // it to the two UrlType constants.
        event.addParam("url_type", String.valueOf(testUrlType));
        return event;
    }

    /**
     * 创建Success事件。
     *
     * @param deeplinkParams 埋点参数
     * @param covertType 转化类型
     * @param testUrlType 读取的url类型
     * @return success事件
     */
    public static StageEvent createSuccess(@NonNull DeeplinkParams deeplinkParams, String covertType,
        @UrlType int testUrlType) {
        StageEvent event = new StageEvent(covertType, deeplinkParams);
        event.addParam("stage", String.valueOf(Stage.STAGE_SUCCESS));
        event.addParam("url_type", String.valueOf(testUrlType));
        return event;
    }

    /**
     * 创建Failure事件。
     *
     * @param deeplinkParams 埋点参数
     * @param covertType 转化类型
     * @param testUrlType 读取的url类型
     * @param errorCode  errorCode
     * @param errorMsg  errorMsg
     * @return failure事件
     */
    public static StageEvent createFailure(@NonNull DeeplinkParams deeplinkParams, String covertType,
        @UrlType int testUrlType, String errorCode, String errorMsg) {
        StageEvent event = new StageEvent(covertType, deeplinkParams);
        event.addParam("stage", String.valueOf(Stage.STAGE_FAILURE));
        event.addParam("url_type", String.valueOf(testUrlType));
        // Only failure events carry error_code and error_msg. For example, a secondary-url failure
        // yields stage "2" and url_type "1" plus the two strings passed in.
        event.addParam("error_code", errorCode);
        event.addParam("error_msg", errorMsg);
        return event;
    }

    /**
     * StageEvent
     *
     * @param covertType 转化类型
     * @param deeplinkParams 埋点参数
     */
    public StageEvent(String covertType, @NonNull DeeplinkParams deeplinkParams) {
        // The factories call this constructor. Calling it directly gives an event without stage or
        // url_type params.
        super(covertType, deeplinkParams);
    }

    /**
     * getEventId is not overridden, so the id comes from BaseEvent.
     */
    @Override
    public String getEventCode() {
        return "8817000075";
    }

    @Override
    public int getReportType() {
        return 1;
    }

    @Override
    public int getReportLevel() {
        return 1;
    }

    @Override
    public boolean isRealtimeReport() {
        return false;
    }
}
