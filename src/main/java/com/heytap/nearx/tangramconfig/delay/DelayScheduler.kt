/*
 * Decides when the cloud config check may run and how long to wait before it starts. loadParams
 * must run first: it reads a six-part comma string and the last check time from ConfigStore and
 * parses the string into IntervalTimeParams. Until then every field is zero. isIntervalElapsed
 * gates a check on the randomized minimum interval. calculateDelay then picks a random delay. A
 * per-product counter in ConfigStore counts the delays it has given out and is reset once it
 * passes 2. saveIntervalParams and saveLastCheckTime write new values both to memory and to
 * ConfigStore.
 */
package com.heytap.nearx.tangramconfig.delay

import android.text.TextUtils
import com.heytap.common.Logger
import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.storage.ConfigStore

class DelayScheduler(private val cloudConfigCtrl: CloudConfigCtrl) {
    private var intervalParams: IntervalTimeParams
    /**
     * parseParams rereads the stored value under this key when the string it is given is invalid.
     */
    private var intervalParamsKey = ""
    private var lastCheckTime: Long
    private val logger: Logger

    companion object {
        /**
         * Returned on any parse failure, so every interval becomes zero and decentralization is
         * off; updateIntervalParams reads only the first five entries.
         */
        private val defaultParams = listOf(0L, 0L, 0L, 0L, 0L, 0L)
    }

    init {
        logger = cloudConfigCtrl.getLogger()
        lastCheckTime = 0L
        intervalParams = IntervalTimeParams()
    }

    /**
     * 加载参数
     */
    fun loadParams(decentralized: Boolean, intervalParamsKey: String, lastCheckUpdateTimeKey: String, defaultIntervalParams: String) {
        val intervalParameter = ConfigStore.getString(intervalParamsKey)
        val checkTime = ConfigStore.getLong(lastCheckUpdateTimeKey)
        // Set before any updateIntervalParams call, because parseParams falls back to the value
        // stored under this key.
        this.intervalParamsKey = intervalParamsKey
        setLastCheckTime(checkTime)
        val fallbackParams = if (!TextUtils.isEmpty(defaultIntervalParams)) defaultIntervalParams.replace(" ", "") else "1,1440,2880,10080,3,10"
        if (TextUtils.isEmpty(intervalParameter)) {
            // When not decentralized, all values are forced to zero whatever is passed in or
            // stored.
            val params = if (decentralized) fallbackParams else "0,0,0,0,0,0"
            updateIntervalParams(params)
        } else if (decentralized) {
            logger.d("Delay", "intervalParameter is $intervalParameter")
            intervalParameter?.replace(" ", "")?.let { updateIntervalParams(it) }
        } else {
            updateIntervalParams("0,0,0,0,0,0")
        }
        logger.d("Delay", "intervalParameter is $intervalParams")
    }

    fun isIntervalElapsed(): Boolean {
        val realLastCheckTime = lastCheckTime
        val randomInterval = intervalParams.intervalRandom
        // Example: with intervalRandom 86,400,000 ms, a check 10 hours after lastCheckTime is
        // refused.
        if (System.currentTimeMillis() - realLastCheckTime < randomInterval) {
            logger.d("Delay", "当前时间不满足请求必须间隔时间:${randomInterval / 1000 / 60}minutes")
            return false
        }
        return true
    }

    /**
     * 计算延时，返回延时时间
     */
    fun calculateDelay(): Long {
        // The counter passes 2 after three counted delays, so the fourth call returns 1 and resets
        // the counter to 0.
        if (shouldSkipDelay()) {
            logger.d("Delay", "不再请求延迟时间: 1 seconds")
            clearAbsoluteTime()
            return 1L
        }
        // Long gaps use discreteTime1 and shorter gaps use discreteTime2; with the built-in
        // fallback these are 180,000 ms and 600,000 ms.
        val longInterval = System.currentTimeMillis() - lastCheckTime >= intervalParams.maxInterval
        val discreteTime = if (longInterval) {
            logger.d("Delay", "离散时间1: ${intervalParams.discreteTime1 / 1000}seconds")
            intervalParams.discreteTime1
        } else {
            logger.d("Delay", "离散时间2: ${intervalParams.discreteTime2 / 1000}seconds")
            intervalParams.discreteTime2
        }
        // The range is inclusive, so the delay can be 0 or exactly discreteTime.
        val delayTime: Long = (0..discreteTime).random()
        logger.d("Delay", "请求延迟时间: ${delayTime / 1000}seconds")
        updateAbsoluteTime();
        return delayTime
    }

    private fun setLastCheckTime(last: Long) {
        lastCheckTime = last
    }

    private fun updateIntervalParams(params: String) {
        val p = IntervalTimeParams()
        val analysisParams = parseParams(params)
        p.decentralizedSwitch = analysisParams[0]
        p.intervalRandom = analysisParams[1]
        p.maxInterval = analysisParams[2]
        p.discreteTime1 = analysisParams[3]
        p.discreteTime2 = analysisParams[4]
        intervalParams = p
    }

    /**
     * 解析参数，解析逻辑
     */
    private fun parseParams(intervalParameter: String): List<Long> {
        return try {
            var intervals = intervalParameter.split(",")
            if (!isValidParams(intervalParameter)) {
                val configIntervalParams = ConfigStore.getString(intervalParamsKey)
                if (configIntervalParams != null && !TextUtils.isEmpty(configIntervalParams)) {
                    if (isValidParams(configIntervalParams)) {
                        intervals = configIntervalParams.split(",")
                    } else {
                        return defaultParams
                    }
                } else {
                    return defaultParams
                }
            }

            // The minimum interval is drawn once per parse. Example: "1,1440,2880,10080,3,10"
            // gives a random value in 86,400,000..172,800,000 ms, maxInterval 604,800,000 ms, and
            // discrete times of 180,000 and 600,000 ms.
            val randomMillis = (intervals[1].toLong() * 60 * 1000 .. intervals[2].toLong() * 60 * 1000).random()
            listOf(intervals[0].toLong(), randomMillis, intervals[3].toLong() * 60 * 1000, intervals[4].toLong() * 60 * 1000, intervals[5].toLong() * 60 * 1000)
        } catch (e: Exception) {
            logger.d("Delay", "analyzeParams 服务端设置未配置离散参数或格式不正确")
            logger.e("Delay", "analyzeParams $e")
            defaultParams
        }
    }

    /**
     * A missing key reads as 0 and is then incremented by one for each delay handed out.
     */
    fun updateAbsoluteTime() {
        val mAbsoluteTimeKey = "${cloudConfigCtrl.getProductId()}-ABSOLUTETIME"
        val leaveTime: Long = ConfigStore.getLong(mAbsoluteTimeKey)
        ConfigStore.putLong(mAbsoluteTimeKey, leaveTime + 1)
    }

    fun clearAbsoluteTime() {
         val mAbsoluteTimeKey = "${cloudConfigCtrl.getProductId()}-ABSOLUTETIME"
        ConfigStore.putLong(mAbsoluteTimeKey, 0L)
    }

    fun shouldSkipDelay(): Boolean {
         val mAbsoluteTimeKey = "${cloudConfigCtrl.getProductId()}-ABSOLUTETIME"
        return ConfigStore.getLong(mAbsoluteTimeKey) > 2
    }

    fun isValidParams(partingProductMinutes: String): Boolean {
        if (TextUtils.isEmpty(partingProductMinutes)) {
            return false
        }
        val intervals = partingProductMinutes.split(",")
        // Only the field count is checked here; parseParams catches values that are not numbers.
        if (intervals.size != 6) {
            logger.d("Delay", "${partingProductMinutes}服务端设置未配置离散参数或格式不正确")
            return false
        }
        return true
    }

    fun saveLastCheckTime(lastCheckUpdateTimeKey: String, last: Long) {
        setLastCheckTime(last)
        ConfigStore.putLong(lastCheckUpdateTimeKey, last)
    }

    fun saveIntervalParams(intervalParamsKey: String, partingProductMinutes: String) {
        // Validation runs before spaces are stripped, which does not change the field count;
        // invalid input leaves both memory and storage unchanged.
        if (TextUtils.isEmpty(partingProductMinutes) || !isValidParams(partingProductMinutes)) {
            return
        }
        val params = partingProductMinutes.replace(" ", "")
        updateIntervalParams(params)
        ConfigStore.putString(intervalParamsKey, params)
    }

    fun isDecentralized(): Boolean {
        // Only an exact 1 in the first field turns decentralization on.
        return intervalParams.decentralizedSwitch == 1L
    }
}
