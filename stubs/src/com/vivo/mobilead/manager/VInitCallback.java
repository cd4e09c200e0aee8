// Stand-in for the vivo ad SDK init callback (the SDK spells the success method "suceess").
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
