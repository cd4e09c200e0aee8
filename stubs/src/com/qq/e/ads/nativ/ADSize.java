// Stand-in for the GDT express ad size (dp; FULL_WIDTH / AUTO_HEIGHT let the ad take the container's width and
// its own height).
package com.qq.e.ads.nativ;

public class ADSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
