/*
 * Gives one shared entry point for location. The nested holder creates the single instance when
 * getInstance first touches it. startScheduler builds a new Handler-based scheduler and starts its
 * periodic refresh. getLastLocation returns whatever address LocationProvider last cached, which
 * can be null.
 */
package com.hihonor.adsdk.base.location;

import android.location.Address;

/**
 * 地址管理类
 */
public class LocationManager {

    private LocationScheduler scheduler;

    /**
     * 构造函数
     */
    private LocationManager() {
    }

    /**
     * 单例类的getInstance
     *
     * @return {@link LocationManager} 实例对象
     */
    public static LocationManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 实例持有类
     */
    public static final class InstanceHolder {
        /** LocationManager的默认实例 */
        private static final LocationManager INSTANCE = new LocationManager();

        /**
         * 私有化构造方法
         */
        private InstanceHolder() {

        }

        /**
         * 获取实例
         *
         * @return 单例对象
         */
        public static LocationManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 调度器启动
     */
    public void startScheduler() {
        scheduler = new HandlerLocationScheduler();
        scheduler.start();
    }

    /**
     * 获取上次获取的定位信息
     *
     * @return 定位地址信息
     */
    public Address getLastLocation() {
        return LocationProvider.getInstance().getAddress();
    }
}
