// Stand-in for the Honor ad SDK video size value: width and height in px.
package com.hihonor.adsdk.common.video;

public class AdVideoSize {
    private final int width;
    private final int height;

    public AdVideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
