// Stand-in for the zk ad-layer engine's image element (a type only here).
package com.zk.adengine.lk_view;

import com.zk.adengine.lk_sdk.AdContext;

public class ImageElement extends AdElement {
    public ImageElement(AdContext adContext) {
        super(adContext);
    }
}
