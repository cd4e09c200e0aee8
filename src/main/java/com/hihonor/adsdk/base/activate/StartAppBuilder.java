package com.hihonor.adsdk.base.activate;

import android.os.Bundle;

/**
 * 启动广告应用的构建接口，用于设置启动参数和启动行为。
 *
 */
public interface StartAppBuilder {

    /**
     * 重置启动广告应用的构建参数。
     *
     * @return 返回重置后的StartAppBuilder实例。
     */
    StartAppBuilder reset();

    /**
     * 设置启动广告应用的标志。
     *
     * @param intentFlag Intent的标志位。
     * @return 返回设置标志后的StartAppBuilder实例。
     */
    StartAppBuilder setFlags(int intentFlag);

    /**
     * 设置启动广告应用的额外数据。
     *
     * @param extras 包含额外数据的Bundle。
     * @return 返回设置额外数据后的StartAppBuilder实例。
     */
    StartAppBuilder setExtras(Bundle extras);

    /**
     * 设置启动广告应用的回调接口。
     *
     * @param callback 激活回调接口，用于通知启动结果。
     * @return 返回设置回调后的StartAppBuilder实例。
     */
    StartAppBuilder setCallback(ActivateCallback callback);

    /**
     * 设置是否执行默认的启动逻辑。
     *
     * @param isDefault 是否默认启动。
     * @return 返回设置默认逻辑后的StartAppBuilder实例。
     */
    StartAppBuilder setDefault(boolean isDefault);

    /**
     * 清除默认的启动逻辑设置。
     *
     * @return 返回清除默认逻辑设置后的StartAppBuilder实例。
     */
    StartAppBuilder clearDefault();

    /**
     * 设置启动广告应用的延迟时间。
     *
     * @param delayMs 延迟时间。
     * @return 返回设置延迟时间后的StartAppBuilder实例。
     */
    StartAppBuilder setDelay(int delayMs);

    /**
     * 清除回调接口设置。
     *
     * @return 返回清除回调接口后的StartAppBuilder实例。
     */
    StartAppBuilder clearCallback();

    /**
     * 启动广告应用并触发相关回调或行为。
     */
    void start();
}
