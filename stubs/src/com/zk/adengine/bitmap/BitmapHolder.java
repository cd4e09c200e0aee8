// Stand-in for the zk ad-layer engine's bitmap holder: one decoded bitmap.
package com.zk.adengine.bitmap;

import android.graphics.Bitmap;

public class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
