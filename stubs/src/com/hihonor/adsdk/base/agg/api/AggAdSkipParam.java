// Stand-in for the Honor ad SDK third-party skip data: played seconds, click flag and touch points.
package com.hihonor.adsdk.base.agg.api;

import android.graphics.Point;

public class AggAdSkipParam {
    public int time;
    public boolean isClick;
    public Point downTouchPoint;
    public Point upTouchPoint;
    public float upPressure;
    public float downPressure;
}
