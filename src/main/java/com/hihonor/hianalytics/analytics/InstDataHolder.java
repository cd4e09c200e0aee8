/*
 * Per-service holder of identity strings (app, site, region, service name, device, token) and four
 * InstConfigItem slots, one per config category. Setters overwrite fields with no checks, so each
 * getter returns null until its setter has run. getConfigByType and getConfigByTag are two lookups
 * over the same four slots, one by integer code and one by string tag; InstDataQuery reaches the
 * slots only through getConfigByTag.
 */
package com.hihonor.hianalytics.analytics;

import com.hihonor.hianalytics.module.config.HiAnalyticsAutoConfig;

public class InstDataHolder {
    /**
     * Fixed at construction and used only to label the error log lines written by the two lookups
     * below.
     */
    private final String tag;
    private String appId;
    private String siteId;
    private String region;
    private String serviceName;
    private String deviceId;
    /**
     * The four category slots each start null and are replaced whole by their setters, so both the
     * int and the string lookup return whatever object was last stored.
     */
    private InstConfigItem operConfig;
    private InstConfigItem maintConfig;
    private InstConfigItem diffPrivacyConfig;
    private InstConfigItem preInsConfig;
    /**
     * Stays null until setToken is called, so callers of getToken must handle null.
     */
    private String token = null;

    public HiAnalyticsAutoConfig getAutoConfig() {
        return null;
    }

    public void setAutoConfig(HiAnalyticsAutoConfig autoConfig) {
    }

    /**
     * 初始化服务标签
     *
     * @param tag 服务名标签
     */
    public InstDataHolder(String tag) {
        this.tag = tag;
    }

    /**
     * 取服务名标签
     *
     * @return 服务名
     */
    public String getServiceName() {
        return this.serviceName;
    }

    /**
     * 存服务名
     *
     * @param serviceName 服务名
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * 取站点Id
     *
     * @return 站点Id
     */
    public String getSiteId() {
        return this.siteId;
    }

    /**
     * 存站点Id
     *
     * @param siteId 站点Id
     */
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * 存appid
     *
     * @param appId AppId
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 取appId
     *
     * @return appId
     */
    public String getAppId() {
        return this.appId;
    }

    /**
     * 取区域码
     *
     * @return 区域码
     */
    public String getRegion() {
        return this.region;
    }

    /**
     * 存区域码
     *
     * @param region 区域码
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * 存设备ID
     *
     * @param deviceId 设备Id
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 取设备ID
     *
     * @return 设备Id
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * 存运营型配置
     *
     * @param operConfig 运营type的配置集合
     */
    public void setOperConfig(InstConfigItem operConfig) {
        this.operConfig = operConfig;
    }

    /**
     * 存诊断型配置
     *
     * @param contentConfig 诊断type的配置集合
     */
    public void setMaintConfig(InstConfigItem contentConfig) {
        this.maintConfig = contentConfig;
    }

    /**
     * 存差分隐私型配置
     *
     * @param diffPrivacyConfig 差分隐私type的配置集合
     */
    public void setDiffPrivacyConfig(InstConfigItem diffPrivacyConfig) {
        this.diffPrivacyConfig = diffPrivacyConfig;
    }

    /**
     * 存预装型配置
     *
     * @param preInsConfig 预装type的配置集合
     */
    public void setPreInsConfig(InstConfigItem preInsConfig) {
        this.preInsConfig = preInsConfig;

    }

    /**
     * 取运营type的配置集合
     *
     * @return 运营type的配置集合
     */
    public InstConfigItem getOperConfig() {
        return this.operConfig;
    }

    /**
     * 取诊断type的配置集合
     *
     * @return 诊断type的配置集合
     */
    public InstConfigItem getMaintConfig() {
        return this.maintConfig;
    }

    /**
     * 取差分隐私type的配置集合
     *
     * @return 差分隐私type的配置集合
     */
    public InstConfigItem getDiffPrivacyConfig() {
        return this.diffPrivacyConfig;
    }

    /**
     * 取预装type的配置集合
     *
     * @return 预装type的配置集合
     */
    public InstConfigItem getPreInsConfig() {
        return this.preInsConfig;
    }

    /**
     * 存服务的后台token
     *
     * @param token 服务的后台token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 取服务后台token
     *
     * @return 后台token
     */
    public String getToken() {
        return this.token;
    }

    /**
     * 取配置类型 不确定type: 返回null
     *
     * @param type 度量型(差分隐私、诊断)type：0-运营；1-诊断；2-预装；3-差分隐私；
     * @return 配置类型
     */
    public InstConfigItem getConfigByType(int type) {
        // Codes map 0 to oper, 1 to maint, 2 to preins and 3 to diffprivacy; the checks are not in
        // numeric order, but each code matches one branch, so order does not change the result.
        // For example, type 3 fails the first two checks and returns the diff-privacy slot.
        if (type == 0) {
            return getOperConfig();
        }
        if (1 == type) {
            return getMaintConfig();
        }
        if (3 == type) {
            return getDiffPrivacyConfig();
        }
        if (2 == type) {
            return getPreInsConfig();
        }
        // Any other code, such as 4 or -1, is logged with this holder's tag and yields null, the
        // same result as an unset slot, so a caller cannot tell the two cases apart.
        HaLogger.e("HiAnalyticsInstData",
                "getConfig tag=" + this.tag + " with illegalType=" + type);
        return null;
    }

    /**
     * 根据config的type标签取对应的配置  type不对则返回null
     *
     * @param type type : "oper"运营、"maint"诊断、preins:预装、diffprivacy:差分隐私
     * @return 配置类型
     */
    public InstConfigItem getConfigByTag(String type) {
        // Matching is exact and case-sensitive through equals on the literal, so a null type fails
        // every check without throwing, and a tag such as "Oper" or "diff_privacy" falls through
        // to the error log.
        if ("oper".equals(type)) {
            return getOperConfig();
        }
        if ("maint".equals(type)) {
            return getMaintConfig();
        }
        if ("diffprivacy".equals(type)) {
            return getDiffPrivacyConfig();
        }
        if ("preins".equals(type)) {
            return getPreInsConfig();
        }
        // A null or unknown tag logs and returns null, so a null result means either an unknown
        // tag or an empty slot.
        HaLogger.e("HiAnalyticsInstData",
                "getConfig tag=" + this.tag + " with wrong type=" + type);
        return null;
    }
}
