/*
 * Records an error as an event. Its params hold the code as a decimal string and the message as
 * given, added on top of the conversion type and tracking params passed to BaseEvent.
 */
package com.hihonor.adsdk.base.l.j.d.report;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.BaseEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

/**
 * 错误事件
 */
public class ErrorEvent extends BaseEvent {
    /**
     * 构造错误事件
     *
     * @param errorCode 报错码
     * @param msg 信息
     * @param covertType 转化类型
     * @param deeplinkParams 埋点参数
     */
    public ErrorEvent(int errorCode, String msg, String covertType, @NonNull DeeplinkParams deeplinkParams) {
        super(covertType, deeplinkParams);
        // The code is always converted to text, so -1 becomes "-1". msg is put unchanged.
        params.put("error_code", String.valueOf(errorCode));
        params.put("msg", msg);
    }

    @Override
    public String getEventCode() {
        return "8817000058";
    }

    @Override
    public int getReportType() {
        return 0;
    }

    @Override
    public int getReportLevel() {
        return 1;
    }
}
