/*
 * Reports a resume under ID 8817000051, with its action type, scene and resume time. withDpMethod
 * can be chained onto the new event to add a dp_method value.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class ResumeEvent extends BaseEvent {
    public ResumeEvent(String positionId, @NonNull DeeplinkParams params,int action,int dpType, long netError) {
        super(positionId, params);

        // action is stored under type and dpType under scenes.
        this.params.put("type", String.valueOf(action));
        this.params.put("scenes", String.valueOf(dpType));
        if (dpType == 0) {
            // The long is stored as decimal text under resume_time, for example 1500 becomes
            // "1500".
            this.params.put("resume_time", String.valueOf(netError));
        } else {
            this.params.put("resume_time", String.valueOf(netError));
        }
    }

    /**
     * 追加 dp_method 参数
     */
    public ResumeEvent withDpMethod(int gotoType){
        // Returns this so the call chains on construction: new ResumeEvent(...).withDpMethod(2)
        // adds dp_method "2".
        this.params.put("dp_method", String.valueOf(gotoType));
        return this;
    }

    @Override
    public String getEventId() {
        return "8817000051";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getMode() {
        return 1;
    }
}
