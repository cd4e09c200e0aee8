// Stand-in for the vivo ad SDK screen rectangle (x, y, width, height).
package com.vivo.ad.g;

import java.io.Serializable;

public class ScreenRect implements Serializable {
    private int x;
    private int y;
    private int width;
    private int height;

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
