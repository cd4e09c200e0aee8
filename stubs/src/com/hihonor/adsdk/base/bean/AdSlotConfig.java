// Stand-in for the Honor ad SDK served slot configuration read by the box/fold events.
package com.hihonor.adsdk.base.bean;

public class AdSlotConfig {
    public int renderType;
    public int loadType;
    public int loadAction;
    public String switchShake;
    public int boxStyle;
    public String boxBackgroundColor;
    public int boxOrientation;

    public int getRenderType() {
        return renderType;
    }

    public int getLoadType() {
        return loadType;
    }

    public int getLoadAction() {
        return loadAction;
    }

    public String getSwitchShake() {
        return switchShake;
    }

    public int getBoxStyle() {
        return boxStyle;
    }

    public String getBoxBackgroundColor() {
        return boxBackgroundColor;
    }

    public int getBoxOrientation() {
        return boxOrientation;
    }
}
