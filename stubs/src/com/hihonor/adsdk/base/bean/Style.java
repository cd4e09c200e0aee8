// Stand-in for the Honor ad SDK ad style: the card corner radius in dp.
package com.hihonor.adsdk.base.bean;

public class Style {
    public int borderRadius;

    public int getBorderRadius() {
        return borderRadius;
    }
}
