/*
 * Builds one batched check-update request for productId from matchConditions, the identifier
 * provider and the controller, encodes it, posts it to the given host and decodes the reply.
 * checkUpdate is the entry point and assigns packageName, which sendCheckUpdateRequest then reads
 * for the kit-version suffix and the X-PkgName header. A failed HTTP response stores an expiry
 * time in ErrorCacheStore; until it passes, shouldBlockRequest makes sends return null without
 * network access, and a successful response clears it. A reply with error_code 200 and products
 * also passes the parting-product-minutes header to the controller's checker.
 */
package com.heytap.nearx.tangramconfig.delay

import android.os.Build
import android.text.TextUtils
import com.heytap.mspsdk.core.MspSdkImpl
import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.identity.IdentifierProvider
import com.heytap.nearx.tangramconfig.bean.BatchCheckUpdateConfigRequest
import com.heytap.nearx.tangramconfig.bean.BatchCheckUpdateConfigResponse
import com.heytap.nearx.tangramconfig.bean.ByteStringUtil
import com.heytap.nearx.tangramconfig.bean.CheckUpdateConfigItem
import com.heytap.nearx.tangramconfig.bean.CheckUpdateConfigRequest
import com.heytap.nearx.tangramconfig.bean.CommonSystemCondition
import com.heytap.nearx.tangramconfig.bean.SystemCondition
import com.heytap.nearx.tangramconfig.condition.MatchConditions
import com.heytap.nearx.tangramconfig.network.HttpClient
import com.heytap.nearx.tangramconfig.network.HttpResponse
import com.heytap.nearx.tangramconfig.network.HttpRequest.HttpRequestBuilder
import com.heytap.nearx.tangramconfig.strategy.StrategyParser
import com.heytap.nearx.tangramconfig.util.ErrorCacheStore
import com.heytap.nearx.tangramconfig.util.PayloadEncoder
import java.util.Random
import java.util.UUID

class UpdateConfigRequester(
    private val client: HttpClient,
    private val controller: CloudConfigCtrl,
    private val productId: String,
    private val matchConditions: MatchConditions
) {
    private val logger = controller.getLogger()
    private val identifiers: IdentifierProvider? = controller.getSettings()
    /**
     * Stays empty until checkUpdate copies matchConditions.packageName into it;
     * sendCheckUpdateRequest reads it afterwards.
     */
    private var packageName: String = ""
    /**
     * These three ErrorCacheStore keys carry no productId, unlike intervalParameterKey, so the
     * stored block is kept under the same keys for every productId.
     */
    private val cacheTimeKey = "error_cache_time"
    private val cacheCodeKey = "error_cache_code"
    private val cacheMessageKey = "error_cache_message"
    private val intervalParameterKey = "$productId-intervalParameter"

    companion object {
        private const val EXT_URL_VERSION_NAME = "?kitversion="
        private const val DEFAULT_MAX_BLOCK_TIME = 120L

    }

    /**
     * 发送批量更新检查请求
     *
     * @param host 请求主机地址，由上层传入
     * @param request 批量更新检查请求对象
     * @return 批量更新检查响应对象，请求失败时返回null
     */
    private fun sendCheckUpdateRequest(
        host: String,
        request: BatchCheckUpdateConfigRequest
    ): BatchCheckUpdateConfigResponse? {
        // Checked before any encoding or network work; a blocked call returns null, just like a
        // failed one.
        if (shouldBlockRequest()) {
            log("sendCheckUpdateRequest: 请求被异常缓存屏蔽，跳过本次请求")
            return null
        }
        // 构建用于日志输出的请求描述
        val url = buildRequestUrl(host, request)
        log("sendCheckUpdateRequest url : $url")
        var extUrl = ""
        // 若kit包名包含本应用包名，则在请求地址后附加kit版本号
        val dependencyList = MspSdkImpl.getInstance(controller.getContext()).kitPackageName
        // contains is used, so the suffix is added when packageName appears anywhere in
        // kitPackageName; otherwise extUrl stays empty and host is used unchanged.
        if (!TextUtils.isEmpty(dependencyList) && dependencyList.contains(packageName)) {
            extUrl = EXT_URL_VERSION_NAME +
                    MspSdkImpl.getInstance(controller.getContext())
                        .kitVersion
        }
        log("sendCheckUpdateRequest extUrl : $extUrl")
        // The target is host plus the optional kit-version suffix, and the output of
        // encodeRequestBody goes out as the body parameter.
        val requestVar = HttpRequestBuilder()
            .url(host + extUrl)
            .param("body", encodeRequestBody(request))
            .header("X-PkgName", packageName)
            .header("Content-Type", "application/x-www-form-urlencoded")
            .header("Content-Encoding", "gzip")
            .timeout(10000, 10000, -1)
            .build()
        try {
            val batchResponse = this.client.sendRequest(requestVar)
            log("sendCheckUpdateRequest batchResponse isSuccess : ${batchResponse.isSuccess}")
            // Runs before the body is read, so the error cache is set or cleared from the HTTP
            // status alone, even if the body is null or later fails to decode.
            handleResponse(batchResponse)
            if (batchResponse.isSuccess && batchResponse.body != null) {
                // The body is decompressed with ByteStringUtil and then decoded by the response
                // ADAPTER.
                val response = BatchCheckUpdateConfigResponse.ADAPTER.decode(ByteStringUtil.decompress(batchResponse.body!!))
                log("url: ${requestVar.url} \n request: $request \n response: $response")
                // Only error_code 200 with at least one product saves the header; other decoded
                // responses are still returned below.
                if (response.error_code == 200 && !response.product.isNullOrEmpty()) {
                    log("batchResponse : $response")
                    log("batchResponse productList : ${response.product}")
                    val response2 = response.product[0]
                    // 保存响应头中的 parting-product-minutes
                    savePartingProductMinutes(batchResponse)
                }
                return response
            }
            // Reached when the HTTP call failed or returned no body; the details are logged and
            // null is returned.
            logError("url: ${requestVar.url} , request: $request \n error response: code[${batchResponse.code}], reason: ${batchResponse.message}, \n header[${batchResponse.headers}],\n body:[${batchResponse.body?.toString(Charsets.UTF_8)}] ")
        } catch (e: Throwable) {
            // Network, decompression and decode failures all end here and also yield null.
            logError("url: ${requestVar.url} , request: $request \n error :$e  ")
        }
        return null
    }

    /**
     * 构建用于日志输出的请求描述
     */
    private fun buildRequestUrl(host: String, request: BatchCheckUpdateConfigRequest): String {
        // Same payload as encodeRequestBody, with the host in front; it is used only in the log
        // line.
        val bodyPayload =
            PayloadEncoder.getEncoder().encodeToString(ByteStringUtil.compress(BatchCheckUpdateConfigRequest.ADAPTER.encode(request)))
        return "host : $host\nbody : $bodyPayload&sdkVersion=1211"
    }

    /**
     * 保存响应头中的 parting-product-minutes
     */
    private fun savePartingProductMinutes(batchResponse: HttpResponse) {
        val partingProductMinutes =
            batchResponse.headers["parting-product-minutes"].toString()
        logger?.d("partingProductMinutes", "partingProductMinutes is $partingProductMinutes")
        controller.getChecker().saveIntervalParams(intervalParameterKey, partingProductMinutes)
    }

    /**
     * 发送检查更新请求
     *
     * @param checkUpdateUrl 检查更新请求地址
     * @param items 检查更新配置项列表
     * @return 检查更新配置响应
     */
    fun checkUpdate(
        checkUpdateUrl: String,
        items: List<CheckUpdateConfigItem?>,
        requestRound: Int
    ): BatchCheckUpdateConfigResponse? {
        val productList: MutableList<CheckUpdateConfigRequest> = mutableListOf()
        val responseBuilder =
            CheckUpdateConfigRequest.Builder()
        log("++ matchConditions : $matchConditions")
        // Must be assigned before sendCheckUpdateRequest runs, since that method reads
        // packageName.
        packageName = matchConditions.packageName
        val systemConditionBuilder = SystemCondition.Builder()
        systemConditionBuilder.adg_model(matchConditions.adgModel)
        systemConditionBuilder.build_number(matchConditions.buildNumber)
        systemConditionBuilder.channel_id(matchConditions.channelId)
        systemConditionBuilder.package_name(matchConditions.packageName)
        systemConditionBuilder.preview(matchConditions.preview)
        systemConditionBuilder.region_code(matchConditions.getRegionCode())
        systemConditionBuilder.version_code(matchConditions.versionCode)
        systemConditionBuilder.platform_os_version(matchConditions.platformOsVersion)
        systemConditionBuilder.platform_android_version(matchConditions.platformAndroidVersion) // 设置Android的版本号
        systemConditionBuilder.version_name = matchConditions.versionName
        systemConditionBuilder.resolution_width = matchConditions.resolutionWidth
        systemConditionBuilder.resolution_height = matchConditions.resolutionHeight
        // 系统维度重要ID即对应imei
        systemConditionBuilder.imei = identifiers?.imei
        // 公共维度的设备ID：DUID、OUID和GUID
        val commonConditionBuilder = CommonSystemCondition.Builder()
        commonConditionBuilder.duid = identifiers?.duid
        commonConditionBuilder.ouid = identifiers?.ouid
        commonConditionBuilder.guid = identifiers?.guid
        commonConditionBuilder.model = matchConditions.model
        commonConditionBuilder.platform_brand = matchConditions.platformBrand // 设置品牌
        commonConditionBuilder.android_version = Build.VERSION.RELEASE // 设置Android的版本号
        commonConditionBuilder.os_version = controller.getRomVersion() // ROM版本
        log("++ SystemCondition : ${systemConditionBuilder.build()}")
        val itemList = mutableListOf<CheckUpdateConfigItem>()
        // Set once any item has both config_version and version equal to Int.MIN_VALUE; the extra
        // test only keeps the log to one line.
        var shouldResetProductVersion = false
        for (originalItem in items) {
            // Null items are skipped and add nothing to the request.
            originalItem ?: continue
            val itemBuilder = CheckUpdateConfigItem.Builder()
            itemBuilder.config_code(originalItem.config_code) // 产品ConfigCode
            // version is set only when present; config_version is copied as is.
            originalItem.version?.let { itemBuilder.version(it) } // 产品版本
            itemBuilder.config_version = originalItem.config_version // 配置版本
            val checkUpdateConfigItem = itemBuilder.build()
            itemList.add(checkUpdateConfigItem)

            // 检查是否需要重置产品版本
            if (originalItem.config_version == Int.MIN_VALUE &&
                originalItem.version == Int.MIN_VALUE &&
                !shouldResetProductVersion
            ) {
                log("++ batchRequestV2 : 说明存在未拉取过的配置,重置请求产品版本")
                shouldResetProductVersion = true
            }
        }
        responseBuilder.item(itemList)
        responseBuilder.system_condition(systemConditionBuilder.build()) //系统维度
        responseBuilder.product_id = productId //产品唯一Key
        // A new UUID is made on every call, so each request has its own req_id.
        val requestId = UUID.randomUUID().toString()
        responseBuilder.req_id(requestId) // 请求ID (这里使用uuid)
        responseBuilder.custom_params.putAll(matchConditions.customParams) // 自定义参数
        // The product version is the second value of controller.getVersionPair(), or 0 when the
        // pair is null. E.g. items (A, config_version MIN, version MIN) and (B, 5, 3) set the
        // flag, which forces 0 whatever the pair holds.
        responseBuilder.product_version(controller.getVersionPair()?.second ?: 0) // 产品版本
        // 若存在未拉取过的配置,productVersion 重置为 0
        if (shouldResetProductVersion) {
            responseBuilder.product_version(0)
        }
        // The batch holds exactly one product request, for productId.
        productList.add(responseBuilder.build())
        val requestBuilder = BatchCheckUpdateConfigRequest.Builder()
        requestBuilder.product.addAll(productList) // 产品维度
        requestBuilder.common_system_condition(commonConditionBuilder.build()) // 公共维度
        log("++ batchRequestV2 : ${requestBuilder.build()}")
        return sendCheckUpdateRequest(checkUpdateUrl, requestBuilder.build())
    }

    /**
     * 编码请求体
     *
     * 将BatchCheckUpdateConfigRequest对象编码为HTTP请求体字符串
     *
     * @param request 批量检查更新配置请求对象
     * @return 编码后的请求体字符串，格式为(body=xxx&sdkVersion=xxx)
     */
    private fun encodeRequestBody(request: BatchCheckUpdateConfigRequest): String {
        val bodyPayload =
            PayloadEncoder.getEncoder().encodeToString(ByteStringUtil.compress(BatchCheckUpdateConfigRequest.ADAPTER.encode(request)))
        // Form text made of the compressed, PayloadEncoder-encoded message plus a fixed sdkVersion
        // of 1211.
        return "body=$bodyPayload&sdkVersion=1211"
    }

    /**
     * 缓存错误信息
     *
     * @param errorCode 错误状态码
     * @param errorMessage 错误信息
     */
    private fun cacheError(errorCode: Int, errorMessage: String?) {
        val currentTime = System.currentTimeMillis()
        val errorCacheStore = ErrorCacheStore
        val strategy = errorCacheStore.getString("strategy")
        // Used when strategy is missing, empty or fails to parse; a parsed strategy replaces it
        // with its backoffTime.
        var maxBlockTime = DEFAULT_MAX_BLOCK_TIME
        // 解析 strategy 获取最大屏蔽时长
        if (!strategy.isNullOrEmpty()) {
            try {
                val appStrategy = StrategyParser.parse(strategy)
                maxBlockTime = appStrategy.backoffTime
            } catch (e: Exception) {
                // 解析失败时使用默认值
            }
        }
        // 生成 0 到 maxBlockTime 之间的随机时间
        val randomBackoffTime = Random().nextInt((maxBlockTime + 1).toInt())
        log("cacheErrorInfo: randomBackoffTime $randomBackoffTime backoffTime $maxBlockTime")
        // 使用随机回退策略：当前时间 + 随机时长
        val expireTime = currentTime + randomBackoffTime
        // The random draw is added straight to the millisecond clock; e.g. maxBlockTime 120, a
        // draw of 45 and time 1000 store 1045, and sends are blocked until then.
        errorCacheStore.putLong(cacheTimeKey, expireTime)
        errorCacheStore.putString(cacheCodeKey, errorCode.toString())
        // A null message is stored as Unknown error, and the code is stored as text.
        errorCacheStore.putString(cacheMessageKey, errorMessage ?: "Unknown error")
        log("cacheErrorInfo: 缓存异常信息 - 当前时间: $currentTime, 到期时间: $expireTime, 最大屏蔽时长: ${maxBlockTime}ms, 随机屏蔽时长: ${randomBackoffTime}ms, 错误码: $errorCode, 错误信息: $errorMessage")
    }

    /**
     * 检查是否应该屏蔽请求
     *
     * @return true如果应该屏蔽请求，false如果允许请求
     */
    private fun shouldBlockRequest(): Boolean {
        val errorCacheStore = ErrorCacheStore
        // 0 is both the default and the value clearErrorCache writes, and both mean no block.
        val expireTime = errorCacheStore.getLong(cacheTimeKey, 0L)
        val currentTime = System.currentTimeMillis()
        log("shouldBlockRequest: expireTime $expireTime currentTime $currentTime")
        if (expireTime > 0) {
            // E.g. stored 1045 at time 1000 blocks with 45 ms left; at 1045 or later the cache is
            // cleared and the send goes ahead.
            if (currentTime < expireTime) {
                val errorCode = errorCacheStore.getString(cacheCodeKey) ?: "unknown"
                val errorMessage = errorCacheStore.getString(cacheMessageKey)
                val remainingBlockTime = expireTime - currentTime
                log("shouldBlockRequest: 异常缓存未过期，屏蔽请求。错误码: $errorCode, 错误信息: ${errorMessage ?: "unknown"}, 剩余屏蔽时间: ${remainingBlockTime}ms")
                return true
            } else {
                clearErrorCache()
                log("shouldBlockRequest: 异常缓存已过期，清除缓存并允许请求")
            }
        }
        return false
    }

    /**
     * 处理响应结果
     *
     * @param response HTTP响应对象
     */
    private fun handleResponse(response: HttpResponse) {
        try {
            // Any non-success response, whatever its code, starts a new random block window.
            if (response.isSuccess) {
                // 请求成功，清除异常缓存
                clearErrorCache()
            } else {
                // 请求失败，缓存异常信息
                cacheError(response.code, response.message)
            }
        } catch (e: Throwable) {
            // Failures while reading or writing the cache are only logged, so
            // sendCheckUpdateRequest continues.
            logError(e)
        }
    }

    /**
     * 清除异常缓存
     */
    private fun clearErrorCache() {
        val errorCacheStore = ErrorCacheStore
        // Writes the values that shouldBlockRequest treats as no block.
        errorCacheStore.putLong(cacheTimeKey, 0L)
        errorCacheStore.putString(cacheCodeKey, "")
        errorCacheStore.putString(cacheMessageKey, "")
        log("clearErrorCache: 清除异常缓存")
    }

    /**
     * Both log helpers do nothing when the controller returned no logger.
     */
    private fun log(original: Any?, tag: String = "Request") {
        logger?.d(tag, "$original")
    }

    private fun logError(original: Any?, tag: String = "Request") {
        logger?.e(tag, "$original")
    }
}
