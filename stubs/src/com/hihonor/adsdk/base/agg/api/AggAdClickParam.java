// Stand-in for the Honor ad SDK third-party click data.
package com.hihonor.adsdk.base.agg.api;

import android.graphics.Point;

public class AggAdClickParam {
    public int viewWidth;
    public int viewHeight;
    public Point downTouchPoint;
    public Point upTouchPoint;
    public int clickViewType;
    public float upPressure;
    public float downPressure;
    public int actionType;
}
