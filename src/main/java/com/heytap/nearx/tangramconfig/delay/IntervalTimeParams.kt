/*
 * Holds the parsed timing settings: a switch value plus four durations that parseParams has
 * converted to milliseconds.
 */
package com.heytap.nearx.tangramconfig.delay

data class IntervalTimeParams(
    // 离散开关
    var decentralizedSwitch: Long = 0,
    // 随机间隔时间
    var intervalRandom: Long = 0,
    // 最大间隔时间
    var maxInterval: Long = 0,
    // 离散时间1
    var discreteTime1: Long = 0,
    // 离散时间2
    var discreteTime2: Long = 0
)
