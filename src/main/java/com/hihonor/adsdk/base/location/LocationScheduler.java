package com.hihonor.adsdk.base.location;

/**
 * 定位调度接口
 */
public interface LocationScheduler {

    /**
     * 调度启动
     */
    void start();
}
