// Stand-in for the zk ad-layer engine's digit image: one decoded bitmap and its size.
package com.zk.adengine.lk_interfaces;

import android.graphics.Bitmap;

public class DigitImage {
    private final Bitmap bitmap;

    public DigitImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
