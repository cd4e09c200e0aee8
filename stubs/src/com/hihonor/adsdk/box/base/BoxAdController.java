// Stand-in for the Honor ad SDK box ad controller; there is no box ad to attach a view to here.
package com.hihonor.adsdk.box.base;

import com.hihonor.adsdk.box.BoxAdView;

public class BoxAdController {
    public static void attachView(BoxAdController controller, BoxAdView view) {
    }
}
