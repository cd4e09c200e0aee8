/*
 * Collects the string keys for tracking parameters, plus two nested interfaces holding playback
 * and bidding keys. Most values are lower snake case, but a group is upper snake case, a few are
 * camel case or a single joined word, and some are one or two letters. The string therefore has to
 * be copied exactly rather than derived from the field name. Several fields hold the same string
 * under different names, so they are equal values. Every field is a compile-time constant that
 * callers inline when compiled.
 */
package com.hihonor.adsdk.base.report.keys;

/**
 * Fields are sorted neither by name nor by value. Before adding a key, search for the string as
 * well as the name, because some values already appear under more than one name.
 */
public interface TrackParamKeys {
    public static final String sdkType = "sdk_type";
    /**
     * The t-numbered keys t1 to t15 are spread through the file, together with the combined forms
     * t13_t6, t10_callEnd and callEnd_onResult. Each field name is timeT followed by the same
     * suffix as its string.
     */
    public static final String timeT10 = "t10";
    public static final String dpMethod = "dp_method";
    public static final String shakeMode = "shake_mode";
    public static final String cpPackageName = "cp_package_name";
    public static final String timeT11 = "t11";
    public static final String rewardSource = "reward_source";
    public static final String shakeAngle = "shake_angle";
    public static final String phoneMemorySize = "phone_memory_size";
    public static final String timeT12 = "t12";
    public static final String uninstallFilter = "uninstalle_filter";
    public static final String shakeAcc = "shake_acc";
    public static final String exTime = "ex_time";
    public static final String timeT13 = "t13";
    public static final String installType = "install_type";
    public static final String shakeDuration = "shake_duration";
    public static final String type1 = "type_1";
    public static final String timeT14 = "t14";
    public static final String adOutMaxSensor = "ad_out_max_sensor";
    public static final String axisAngleX = "axis_angle_x";
    public static final String type2 = "type_2";
    public static final String timeT13T6 = "t13_t6";
    public static final String sdkChannel = "sdk_channel";
    public static final String axisAngleY = "axis_angle_y";
    public static final String eventId = "event_id";
    public static final String timeT10CallEnd = "t10_callEnd";
    public static final String mainPage = "main_page";
    public static final String axisAngleZ = "axis_angle_z";
    /**
     * keyT, keyP, keyS, keyBc, keyCtout, keyFrhbt and keyFrbbt hold the lower-case text that
     * follows "key" in their names: keyBc is bc and keyCtout is ctout.
     */
    public static final String keyT = "t";
    public static final String callEndOnResult = "callEnd_onResult";
    public static final String jumpTimes = "jump_times";
    public static final String allianceChannelInfo = "alliance_channel_info";
    public static final String keyP = "p";
    public static final String timeT15 = "t15";
    public static final String clickTimes = "click_times";
    public static final String isAggSdk = "is_agg_sdk";
    public static final String keyS = "s";
    public static final String locationPermission = "location_permission";
    public static final String detailType = "detail_type";
    public static final String imageLoadSource = "image_load_source";
    public static final String id = "id";
    public static final String installListPermission = "install_list_permission";
    public static final String trackEvent = "track_event";
    public static final String cpPackageNameInit = "cp_package_name_init";
    public static final String timeChain = "time_chain";
    public static final String hwOaidLimit = "hw_oaid_limit";
    public static final String trackRecordId = "track_record_id";
    public static final String cpPackageNameReq = "cp_package_name_req";
    public static final String costTime = "cost_time";
    public static final String hnOaidLimit = "hn_oaid_limit";
    public static final String startType = "start_type";
    public static final String aggAdInitResult = "agg_ad_init_result";
    public static final String loadUrl = "load_url";
    public static final String loadAction = "load_action";
    public static final String urlType = "url_type";
    public static final String isCache = "is_cache";
    public static final String developersExtraJson = "developers_extra_json";
    public static final String rewardEvent = "reward_event";
    public static final String mediaBidMode = "media_bid_mode";
    public static final String channelReport = "channel_report";
    public static final String playerSource = "player_source";
    public static final String playAction = "play_action";
    public static final String autoOpen = "auto_open";
    public static final String showArea = "show_area";
    public static final String errorType = "error_type";
    public static final String bufferTimes = "buffer_times";
    public static final String sdkVisitSrc = "sdk_visit_src";
    public static final String showEffectArea = "show_effect_area";
    public static final String prepareTime = "prepare_time";
    public static final String currentSecond = "current_second";
    public static final String visitSource = "visit_source";
    public static final String showEffectTime = "show_effect_time";
    public static final String totalStartTime = "total_start_time";
    public static final String currentPercent = "current_percent";
    public static final String boxStyle = "box_style";
    public static final String appkeyIsNull = "appkey_is_null";
    public static final String startToReleaseTime = "start_to_release_time";
    /**
     * playerScenes and the scenes field further down both hold "scenes". The strings are equal, so
     * a value stored under one name cannot be told apart from a value stored under the other.
     */
    public static final String playerScenes = "scenes";
    public static final String boxBackgroundColor = "box_background_color";
    public static final String bufferPosition = "buffer_position";
    public static final String resumeTime = "resume_time";
    public static final String boxOrientation = "box_orientation";
    public static final String bufferPercent = "buffer_percent";
    public static final String adPlayerType = "ad_player_type";
    public static final String callType = "call_type";
    public static final String preloadTcpStatus = "preload_tcp_status";
    public static final String wechatVersion = "wechat_version";
    /**
     * Same string as playerScenes above, so the two fields are interchangeable wherever the value
     * is compared.
     */
    public static final String scenes = "scenes";
    public static final String brandType = "brand_type";
    public static final String wechatSdkVersion = "wechat_sdk_version";
    public static final String reserveState = "reserve_state";
    public static final String sameShow = "same_show";
    public static final String playProgress = "play_progress";
    public static final String renderMode = "render_mode";
    public static final String sortType = "sort_type";
    public static final String rewardAdType = "reward_ad_type";
    public static final String actionType = "action_type";
    public static final String sdkVersionCode = "sdk_version_code";
    public static final String sortResult = "sort_result";
    public static final String rewardAction = "reward_action";
    public static final String operType = "oper_type";
    public static final String sdkVersionName = "sdk_version_name";
    public static final String adCount = "ad_count";
    public static final String landingPageType = "landing_page_type";
    public static final String deleteType = "delete_type";
    public static final String packageName = "package_name";
    public static final String code = "code";
    public static final String newLandingPageType = "new_landing_page_type";
    public static final String errBody = "err_body";
    public static final String packageVersionCode = "package_version_code";
    public static final String thirdAppId = "third_app_id";
    public static final String promotionPurpose = "promotion_purpose";
    /**
     * contentLoadType and loadType further down both hold load_type, so they name one key, not
     * two.
     */
    public static final String contentLoadType = "load_type";
    public static final String packageVersionName = "package_version_name";
    public static final String quickAddResultCode = "quick_add_result_code";
    public static final String pkgType = "pkg_type";
    public static final String foldStatus = "fold_status";
    public static final String exceptionMessage = "exception_message";
    public static final String cpPkgName = "cp_pkg_name";
    public static final String address = "address";
    public static final String foldAssets = "fold_assets";
    public static final String exceptionClassName = "exception_class_name";
    /**
     * channelInfo and adChannelInfo further down both hold channel_info. allianceChannelInfo and
     * channelReport are different strings and do not collide with it.
     */
    public static final String channelInfo = "channel_info";
    public static final String geo = "geo";
    public static final String couponType = "coupon_type";
    public static final String model = "model";
    public static final String extraJson = "extra_json";
    public static final String provider = "provider";
    public static final String taskName = "task_name";
    /**
     * valueOne holds the string "1", a value to store under some key rather than a key name
     * itself.
     */
    public static final String valueOne = "1";
    public static final String mediaAdType = "media_ad_type";
    public static final String adType = "ad_type";
    public static final String loadType = "load_type";
    public static final String adunitId = "adunit_id";
    public static final String switchShake = "switch_shake";
    /**
     * requestId, mediaRequestId and thirdRequestId are three distinct strings, so each request id
     * is stored separately.
     */
    public static final String requestId = "request_id";
    public static final String clickType = "click_type";
    public static final String clickSubType = "click_sub_type";
    public static final String mediaRequestId = "media_request_id";
    public static final String button = "button";
    public static final String adId = "ad_id";
    public static final String itemPos = "item_pos";
    public static final String appPackage = "app_package";
    public static final String appVersion = "app_version";
    public static final String adChannelInfo = "channel_info";
    public static final String thirdPlatformId = "third_platform_id";
    public static final String thirdAdunitId = "third_adunit_id";
    public static final String thirdRequestId = "third_request_id";
    public static final String timeOutMessage = "time_out_message";
    public static final String errorCode = "error_code";
    public static final String errorMsg = "error_msg";
    public static final String mediaId = "media_id";
    /**
     * gaid and oaid here are plain lower-case keys. The __GAID__ and __OAID__ tokens and their
     * _MD5 forms in MacroPlaceholders are separate strings.
     */
    public static final String gaid = "gaid";
    public static final String oaid = "oaid";
    public static final String countryCode = "country_code";
    public static final String screenWidth = "screen_width";
    /**
     * The AD_OUT_TIME_ keys, together with AD_FILTERING_LIST further down, keep upper snake case
     * in the string itself, unlike the lower-case keys around them.
     */
    public static final String adOutTimeCloud = "AD_OUT_TIME_CLOUD";
    /**
     * dataType keeps camel case in its value, one of the few outer keys that is not snake case.
     */
    public static final String dataType = "dataType";
    public static final String taskWaitTime = "task_wait_time";
    public static final String screenHeight = "screen_height";
    public static final String adOutTimeMedia = "AD_OUT_TIME_MEDIA";
    public static final String index = "index";
    public static final String taskExecuteTime = "task_execute_time";
    public static final String osVersion = "os_version";
    public static final String adOutTimeDecision = "AD_OUT_TIME_DECISION";
    public static final String buttonDownloadMode = "button_download_mode";
    public static final String taskWaitLimit = "task_wait_limit";
    public static final String networkType = "network_type";
    public static final String adOutTimeConsumeCloud = "AD_OUT_TIME_CONSUME_CLOUD";
    public static final String graphicDownloadMode = "graphic_download_mode";
    public static final String taskExecuteLimit = "task_execute_limit";
    public static final String language = "language";
    public static final String adOutTimeConsumeClient = "AD_OUT_TIME_CONSUME_CLIENT";
    public static final String interactionDownloadMode = "interaction_download_mode";
    public static final String threadName = "thread_name";
    public static final String magicuiVersion = "magicui_version";
    public static final String adOutTimeReqTime = "AD_OUT_TIME_REQ_TIME";
    public static final String interactionPageType = "interaction_page_type";
    public static final String cheatType = "cheat_type";
    public static final String romVersion = "rom_version";
    public static final String adOutTimeResTime = "AD_OUT_TIME_RES_TIME";
    public static final String result = "result";
    /**
     * up_pressure and down_pressure are worded differently from the __UP_CLICK_PRESSURE__ and
     * __DOWN_CLICK_PRESSURE__ tokens in MacroPlaceholders, so none of these strings can be derived
     * from another.
     */
    public static final String upPressure = "up_pressure";
    public static final String type = "type";
    public static final String adOutTimeOutCurrentTime = "AD_OUT_TIME_OUT_CURRENT_TIME";
    public static final String sort = "sort";
    public static final String downPressure = "down_pressure";
    /**
     * The value is trackurl as one word; it is not split at the capital letter the way the field
     * name is.
     */
    public static final String trackUrl = "trackurl";
    public static final String adFilteringList = "AD_FILTERING_LIST";
    public static final String dataCount = "data_count";
    /**
     * down_touch_x and down_touch_y differ from the __DOWN_X__ and __DOWN_Y__ tokens in
     * MacroPlaceholders.
     */
    public static final String downTouchX = "down_touch_x";
    public static final String msg = "msg";
    public static final String timeT1 = "t1";
    public static final String eventTime = "event_time";
    public static final String downTouchY = "down_touch_y";
    public static final String installList = "install_list";
    public static final String timeT2 = "t2";
    public static final String count = "count";
    public static final String viewClass = "view_class";
    public static final String city = "city";
    public static final String timeT3 = "t3";
    public static final String stage = "stage";
    public static final String supportsPressure = "supports_pressure";
    public static final String keyBc = "bc";
    public static final String timeT4 = "t4";
    public static final String renderType = "render_type";
    public static final String toolType = "tool_type";
    public static final String keyCtout = "ctout";
    public static final String timeT5 = "t5";
    public static final String setTime = "set_time";
    public static final String resourceCacheFinish = "resource_cache_finish";
    public static final String keyFrhbt = "frhbt";
    public static final String timeT6 = "t6";
    public static final String showTime = "show_time";
    public static final String isVideoCover = "is_video_cover";
    public static final String keyFrbbt = "frbbt";
    public static final String timeT7 = "t7";
    public static final String closedAction = "closed_action";
    public static final String imageLoadType = "image_load_type";
    public static final String ptrace = "ptrace";
    public static final String timeT8 = "t8";
    public static final String templateId = "template_id";
    /**
     * is_ad_expired and ad_expiration_time, declared just below, are two separate keys.
     */
    public static final String isAdExpired = "is_ad_expired";
    public static final String isRecommend = "is_recommend";
    public static final String timeT9 = "t9";
    public static final String dnComponentStyle = "dn_component_style";
    public static final String adExpirationTime = "ad_expiration_time";

    /**
     * A nested interface: its fields are reached through the type name, as in
     * PlaybackParamKeys.currentPercent. Its keys are camel case, so currentPercent here is
     * "currentPercent" while the outer field of the same name is "current_percent". The same split
     * holds for clickSubType, currentSecond, dpMethod, installType and resumeTime, so each pair
     * gives two different keys.
     */
    public interface PlaybackParamKeys {
        public static final String clickSubType = "clickSubType";
        public static final String currentPercent = "currentPercent";
        public static final String currentSecond = "currentSecond";
        public static final String dpMethod = "dpMethod";
        public static final String dpType = "dpType";
        public static final String installType = "installType";
        public static final String resumeTime = "resumeTime";
        /**
         * scene is singular here, unlike the "scenes" string held by the outer scenes and
         * playerScenes fields.
         */
        public static final String scene = "scene";
    }

    /**
     * Bidding keys stay in lower snake case. highestLossPrice, winPrice and src share their
     * wording with the __HIGHEST_LOSS_PRICE__, __WIN_PRICE__ and __SRC__ tokens in
     * MacroPlaceholders, but the strings differ.
     */
    public interface BiddingParamKeys {
        public static final String biddingType = "bidding_type";
        public static final String highestLossPrice = "highest_loss_price";
        public static final String reason = "reason";
        public static final String src = "src";
        /**
         * win_pkg has no counterpart among the outer keys or the MacroPlaceholders tokens.
         */
        public static final String winPkg = "win_pkg";
        public static final String winPrice = "win_price";
    }
}
