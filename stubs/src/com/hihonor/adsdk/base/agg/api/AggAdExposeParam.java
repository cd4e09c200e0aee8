// Stand-in for the Honor ad SDK third-party exposure data: the shown view and its visible percent.
package com.hihonor.adsdk.base.agg.api;

import android.view.View;

public class AggAdExposeParam {
    public View target;
    public int showPercent;
}
