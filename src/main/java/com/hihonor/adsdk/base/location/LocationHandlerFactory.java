/*
 * Maps a numeric type code to a new location handler: 1 gives a GPS handler, 2 gives a network
 * handler, and any other value logs an error and returns null, which callers must check for.
 */
package com.hihonor.adsdk.base.location;

import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.log.Logger2;

/**
 * 地址处理类工厂
 */
public class LocationHandlerFactory {

    private static final String TAG = "LocationHandlerFactory";

    /**
     * 创建地址处理类实例
     *
     * @param type handler类型
     * @return 地址处理类
     */
    @Nullable
    public static LocationHandler createHandler(final int type) {
        AbstractLocationHandler handler;
        switch (type) {
            case 1:
                handler = new GpsLocationHandler();
                break;
            case 2:
                handler = new NetworkLocationHandler();
                break;
            default:
                handler = null;
                Logger2.error(TAG, "cannot create LocationHandler");
                break;
        }
        return handler;
    }
}
