// Stand-in for the Honor ad SDK's obfuscated ad value type (widget.base.g_2): hnadsa(ad) reads one value of an ad.
package com.hihonor.adsdk.base.widget.base;

import com.hihonor.adsdk.base.api.BaseAd;

public interface g_2 {
    int hnadsa(BaseAd ad);
}
