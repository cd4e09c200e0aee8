/*
 * Builds and runs one cloud configuration controller per config key and keeps it for reuse.
 * Builder.build returns a still-live cached instance when one exists. Otherwise it builds match
 * conditions and a logger, constructs the controller, registers its services and calls initialize.
 * Initialization loads the local store, wires the checker, requester, notifier and retry policy,
 * and starts the DataSourceManager, whose callback either asks for a full update or dispatches
 * local configs. Service interfaces become proxies through ProxyManager, and loadConfig creates
 * one ConfigProvider per module that is told about successful or locally ready states. Every
 * config update goes through innerForceUpdate, which sends it at once or posts a delayed message
 * to a lazily started HandlerThread, and lastRequestTime throttles repeated checks.
 */
package com.heytap.nearx.tangramconfig

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import com.heytap.common.LogLevel
import com.heytap.common.Logger
import com.heytap.nearx.tangramconfig.a.AreaCode
import com.heytap.nearx.tangramconfig.api.AreaHost
import com.heytap.nearx.tangramconfig.a.CallAdapter
import com.heytap.nearx.tangramconfig.a.ConfigParser
import com.heytap.nearx.tangramconfig.api.ConfigProvider
import com.heytap.nearx.tangramconfig.source.ConfigSource
import com.heytap.nearx.tangramconfig.api.Converter
import com.heytap.nearx.tangramconfig.a.DataSource
import com.heytap.nearx.tangramconfig.a.DefaultStatisticSource
import com.heytap.nearx.tangramconfig.a.ICloudConfig
import com.heytap.nearx.tangramconfig.identity.IdentifierProvider
import com.heytap.nearx.tangramconfig.a.StatisticSource
import com.heytap.nearx.tangramconfig.api.UpdateListener
import com.heytap.nearx.tangramconfig.anotation.AnnotationParser
import com.heytap.nearx.tangramconfig.b.ConfigStore
import com.heytap.nearx.tangramconfig.bean.CheckUpdateInfo
import com.heytap.nearx.tangramconfig.bean.ConfigEntry
import com.heytap.nearx.tangramconfig.bean.ConfigStateCodes
import com.heytap.nearx.tangramconfig.bean.ConfigVersionInfo
import com.heytap.nearx.tangramconfig.delay.ConfigDirectory
import com.heytap.nearx.tangramconfig.delay.DataSourceManager
import com.heytap.nearx.tangramconfig.delay.DelayScheduler
import com.heytap.nearx.tangramconfig.e.AppInfo
import com.heytap.nearx.tangramconfig.e.ConfigInstanceKey
import com.heytap.nearx.tangramconfig.e.ConfigParams
import com.heytap.nearx.tangramconfig.condition.MatchConditions
import com.heytap.nearx.tangramconfig.converter.ConfigUrl as DefaultAreaHost
import com.heytap.nearx.tangramconfig.converter.DefaultCallAdapter
import com.heytap.nearx.tangramconfig.converter.DefaultConverter
import com.heytap.nearx.tangramconfig.converter.EntityConfigProvider
import com.heytap.nearx.tangramconfig.converter.LocalFileProvider as FileConfigProvider
import com.heytap.nearx.tangramconfig.converter.PluginConfigProvider
import com.heytap.nearx.tangramconfig.converter.UpdateNotifier
import com.heytap.nearx.tangramconfig.h.ICloudHttpClient
import com.heytap.nearx.tangramconfig.h.INetworkCallback
import com.heytap.nearx.tangramconfig.i.TaskScheduler
import com.heytap.nearx.tangramconfig.j.ParameterHandler
import com.heytap.nearx.tangramconfig.j.ProxyManager
import com.heytap.nearx.tangramconfig.k.DefaultRetryPolicy
import com.heytap.nearx.tangramconfig.retry.RetryPolicy as IRetryPolicy
import com.heytap.nearx.tangramconfig.kit.KitCallback
import com.heytap.nearx.tangramconfig.l.SdkTracker
import com.heytap.nearx.tangramconfig.m.GlobalContext
import com.heytap.nearx.tangramconfig.n.StatReports2
import com.heytap.nearx.tangramconfig.o.AppKeyUtils
import com.heytap.nearx.tangramconfig.o.ContextUtils
import com.heytap.nearx.tangramconfig.o.DebugUtils
import com.heytap.nearx.tangramconfig.o.LogUtils
import com.heytap.nearx.tangramconfig.o.ScreenUtils
import com.heytap.nearx.tangramconfig.o.SdkInitUtils
import com.heytap.nearx.tangramconfig.o.SystemPropUtils
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor is private, so instances come only from Builder.build; regionConfig is a var
 * whose region code setCountry changes in place, and the two MatchConditions differ only in how
 * the package name was chosen.
 */
class CloudConfigCtrl private constructor(
    private val context: Context,
    private val env: StatReports,
    private val logger: Logger,
    moduleVersion: Int,
    private val dataProviderFactory: ConfigProvider.Factory<*>,
    private val converterFactory: Converter.DefaultConverterFactory,
    private val adapterFactories: MutableList<CallAdapter.Factory>,
    private val serviceInterceptors: MutableList<DataSource>,
    private val serviceClasses: List<Class<*>>,
    private val productId: String,
    appKeyValue: String,
    private var regionConfig: MatchConditions,
    private val defaultConfig: MatchConditions,
    private val initFetchEnabled: Boolean,
    private val debugMode: Boolean,
    appKey: String,
    private var localConfigReady: Boolean,
    private var firstInit: Boolean,
    private val settingsStore: IdentifierProvider,
    private val countryCode: String,
    keyList: List<String>

) : ICloudConfig {

    /**
     * This is the ordered converter chain that nextConverter searches; it holds the
     * DefaultConverter factory, so entityConverter finds a converter only if that factory accepts
     * the type pair.
     */
    private val callbackList: List<Converter.Factory>? = listOf(DefaultConverter.factory())

    private val proxyManager = ProxyManager(this)
    private val serviceRegistry = ServiceRegistry()

    /**
     * Maps a module id to the provider loadConfig last built for it; onConfigChecked checks the
     * provider's class here to decide whether the module must be reloaded as a different type.
     */
    private val configStates = ConcurrentHashMap<String, ConfigProvider<*>>()

    /**
     * Maps a config id to the config type given to create; loadConfig lets this value override the
     * trace's own type, and getConfigType falls back to 0 for ids not recorded here.
     */
    private val configVersions = ConcurrentHashMap<String, Int>()

    /**
     * Local store of fetched configs; version() returning 0 is read by initComponents and
     * appendDefaultConfigs as having no gateway data yet, and version(key, Int.MIN_VALUE) tells
     * innerForceUpdate whether a key was ever fetched.
     */
    private val configStore: ConfigDirectory =
        ConfigDirectory(
            context,
            env,
            productId,
            appKeyValue,
            regionConfig,
            logger,
            debugMode,
            appKey,
            defaultConfig
        )

    /**
     * Owns the data sources and per-config state; every update, refresh and check request from
     * this class is delegated to it.
     */
    private val dataSourceManager: DataSourceManager =
        DataSourceManager.create(
            this,
            productId,
            moduleVersion,
            configStore,
            regionConfig,
            keyList
        )

    /**
     * Wall-clock millis of the last update request that was accepted; starting at 0 means the
     * first 120-second and gateway interval checks always pass.
     */
    private var lastRequestTime: Long = 0

    /**
     * Gate for refreshConfig and for the refresh inside loadConfig; it becomes true inside the
     * DataSourceManager start callback, earlier when initFetch is off and only after the network
     * decision when it is on.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * When true, both updateConfigs and innerForceUpdate skip the 120-second throttle and the
     * decentralized delay and send the request directly.
     */
    private var pendingUpdate: Boolean = false

    /**
     * Guards the lazy creation of delayThread and delayHandler so concurrent callers cannot start
     * two delay threads.
     */
    private val lock = Any()

    /**
     * Handler bound to delayThread's looper; it is created on the first delayed update and reset
     * to null whenever the thread cannot supply a looper.
     */
    private var delayHandler: Handler? = null

    private var delayThread: HandlerThread? = null

    /**
     * Preference keys are namespaced by product, so product "abc" reads "abc-intervalParameter"
     * and "abc-lastCheckUpdateTime" in updateChecker.loadParams.
     */
    private val intervalParamKey = "$productId-intervalParameter"
    private val lastCheckTimeKey = "$productId-lastCheckUpdateTime"

    private val updateChecker =
        DelayScheduler(this)

    /**
     * True while a delayed update message is queued or running; MessageCallback and the init
     * callback clear it when the request was not accepted, and innerForceUpdate ignores it once
     * 120 seconds have passed since lastRequestTime.
     */
    var updatingFlag: AtomicBoolean = AtomicBoolean(false)

    /**
     * Extra keys that innerForceUpdate adds to the list it scans for configs that were never
     * fetched.
     */
    private val pendingIds: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Config ids passed to create, each kept once; getKeys returns a copy and innerForceUpdate
     * includes them in its never-fetched check.
     */
    private val forcedIds: MutableList<String> = CopyOnWriteArrayList()

    private val updateRequester: StatReports2

    private val statisticsReporter: ConfigStore

    private val configNotifier: UpdateNotifier

    /**
     * The helpers receive this and the already built configStore, so they must be created after
     * the property initializers above, which run first in declaration order.
     */
    init {

        updateRequester = StatReports2(this, configStore)

        statisticsReporter =
            ConfigStore(this, configStore)

        configNotifier = UpdateNotifier(this)

    }


    /***********************  getter方法 ***************************************/

    fun getContext(): Context {
        return context
    }

    fun getEnv(): StatReports {
        return env
    }

    fun getLogger(): Logger {
        return logger
    }

    fun getProductId(): String {
        return productId
    }

    fun isInitialized(): Boolean {
        return initialized.get()
    }

    fun isInitFetch(): Boolean {
        return initFetchEnabled
    }

    fun hasCachedConfig(): Boolean {
        return localConfigReady
    }

    fun isTestEnv(): Boolean {
        return env.isTestEnv
    }

    /**
     * Reads the first ROM property and falls back to the second when it is null or empty; if the
     * second is also null the result is "".
     */
    fun getRomVersion(): String? {
        var version = SystemPropUtils.get("ro.build.version.oplusrom")
        if (version == null || version.isEmpty()) {
            version = SystemPropUtils.get("ro.build.version.opporom")
        }
        return version ?: ""

    }

    fun getRegion(): String {
        return regionConfig.getRegionCode()
    }

    /**
     * Pairs the product id with the store's overall version, which is 0 while nothing is cached.
     */
    fun getVersionPair(): Pair<String, Int> {
        return productId to configStore.version()
    }

    fun getKeys(): List<String> {
        return forcedIds.toList()
    }

    fun getSettings(): IdentifierProvider {
        return settingsStore
    }

    fun getChecker(): DelayScheduler {
        return updateChecker
    }

    fun getRequester(): StatReports2 {
        return updateRequester
    }

    fun getScheduler(): UpdateNotifier {
        return configNotifier
    }

    fun getDataSourceStore(): DataSourceManager {
        return dataSourceManager
    }

    /**
     * Builds a proxy with no config id attached; create is the variant that also records the id
     * and type.
     */
    fun <T> getServiceProxy(service: Class<T>): T {
        return proxyManager.newProxy(service)
    }

    fun <T> getService(clazz: Class<T>): T? {
        return serviceRegistry.get(clazz)
    }

    fun setCountry(countryCode: String) {
        regionConfig.setRegionCode(countryCode)
    }

    fun <T> registerService(clazz: Class<T>, service: T) {
        serviceRegistry.register(clazz, service)
    }

    @JvmName("innerConfigInfo")
    fun getInnerConfigInfo(service: Class<*>): Pair<String, Int> {
        return proxyManager.configInfo(service)
    }

    /**
     * Returns false when no INetworkCallback is registered; Builder.build always registers one, so
     * after build this delegates to that callback.
     */
    fun isNetworkAvailable(): Boolean {
        val callback = getService(INetworkCallback::class.java)
        return callback != null && callback.isNetworkAvailable()
    }

    /**
     * The returned ConfigEntry is the live trace object, so type changes made by loadConfig are
     * visible to everyone holding it.
     */
    fun getConfigTrace(configId: String): ConfigEntry {
        val state = dataSourceManager.stateListener.trace(configId)
        return state
    }

    fun getConfigType(configCode: String): Int {
        val type = if (configVersions.containsKey(configCode)) {
            configVersions[configCode]!!
        } else {
            0
        }
        return type
    }

    /**
     * No-op before initialization; the last argument lets the refresh go ahead while offline when
     * the requester reports isAllowed.
     */
    fun refreshConfig(configId: String) {
        if (!initialized.get()) return
        dataSourceManager.refresh(
            context,
            configId,
            isNetworkAvailable() || updateRequester.isAllowed
        )
    }

    /**
     * Builds a fresh provider on every call and replaces the previous one in configStates. The
     * trace type is set to configType only when the trace has none (0), then overridden by the
     * type recorded by create. Example: create(S, "cfg", 2) then loadConfig("cfg", 1) on a new
     * trace sets type 1, then 2, so the factory builds a type 2 provider.
     */
    fun loadConfig(
        moduleId: String,
        configType: Int,
        forceReload: Boolean = false
    ): ConfigProvider<*>? {
        if (!forceReload) {
            configStates.containsKey(moduleId)
        }
        val configTrace = getConfigTrace(moduleId)
        if (configTrace.getType() == 0) configTrace.setType(configType)
        // A refresh is requested only after initialization and only when the trace itself reports
        // it needs one.
        if (initialized.get() && configTrace.isNeedRefresh()) {
            refreshConfig(moduleId)
        }

        if (configVersions.containsKey(moduleId)) {
            configTrace.setType(configVersions[moduleId]!!)
        }
        logger.d("CloudConfig", "configTrace.configType : ${configTrace.getType()}")
        logger.d("CloudConfig", "configTrace.configTrace : $configTrace")

        val provider =
            dataProviderFactory.create(context, configTrace)
        // The observer forwards only success or local-ready states, passing the id, version and
        // file path the provider needs to reload its data.
        configTrace.registerObserver {
            if (ConfigStateCodes.isSuccess(configTrace.getState()) || ConfigStateCodes.isLocalReady(configTrace.getState())) {
                provider.onConfigChanged(configTrace.getConfigId(), configTrace.getVersion(), configTrace.getConfigPath())
            }
        }
        // Registering with ProxyManager lets proxies created for this module read through the new
        // provider.
        proxyManager.providerRegistry().register(provider)
        configStates[moduleId] = provider
        return provider
    }

    /**
     * Passing null as skipPast makes the search start at the first factory, since indexOf(null) is
     * -1.
     */
    fun entityAdapter(returnType: Type, annotations: Array<Annotation>): CallAdapter<*, *> {
        return nextCallAdapter(null, returnType, annotations)
    }

    /**
     * Like entityAdapter, this starts at the head of the converter chain and throws
     * IllegalArgumentException if no factory matches.
     */
    fun <In, Out> entityConverter(inType: Type, outType: Type): Converter<In, Out>? {
        return nextConverter(null, inType, outType)
    }

    fun <H> parseParamsHandler(
        method: Method,
        index: Int,
        type: Type,
        annotations: Array<Annotation>,
        annotation: Annotation
    ): ParameterHandler<H>? {
        return proxyManager.parseParamsHandler(method, index, type, annotations, annotation)
    }

    /**
     * An empty configId is only logged: it is not added to forcedIds and no config info is
     * registered, but a proxy is still returned.
     */
    fun <T> create(service: Class<T>, configId: String, configType: Int): T {
        if (configId.isNotEmpty()) {
            if (!forcedIds.contains(configId)) {
                forcedIds.add(configId)
            }
            proxyManager.registerConfigInfo(service, configId, configType)
        } else {
            logger.e("Create", "create方法中配置项config_code 参数没有设置，请检查设置...")
        }
        // ConcurrentHashMap.contains looks at the values, not the keys
        if (configVersions != null && !configVersions.contains(configId)) {
            configVersions[configId] = configType
        }
        return proxyManager.newProxy(service, configId, configType)
    }

    /**
     * Synchronized so concurrent gateway notifications run one at a time. It returns early unless
     * the network is up and the gateway interval has passed, or the requester reports isAllowed.
     * Only a version above the stored one causes work: stored 5 and incoming 6 proceeds, incoming
     * 5 does nothing.
     */
    @Synchronized
    fun onNewVersion(version: Int) {
        debug("notify Update :productId $productId, new version $version")
        if (!(isNetworkAvailable() && isGatewayCheckAllowed()) && !updateRequester.isAllowed) return

        if (version > configStore.version()) {

            // On the requester path lastRequestTime is stamped before the asynchronous call, and
            // the update runs only when the callback returns a non-empty result.
            if (updateRequester.isAllowed) {
                lastRequestTime = System.currentTimeMillis()
                updateRequester.request(version, object : KitCallback<String> {
                    override fun onResult(result: String?) {
                        if (result.isNullOrEmpty()) return
                        debug("notify Update 有新的数据 : $result")
                        innerForceUpdate(false)
                    }

                })
            } else {
                innerForceUpdate(false)
            }
        }
    }

    /**
     * Types 1, 2 and 3 map to entity, file and plugin providers. A module is reloaded with
     * forceReload when its current provider is missing or of another class, since null fails every
     * is-check. Example: "x" holds a FileConfigProvider and the network reports type 1, so "x" is
     * reloaded as type 1.
     */
    fun onConfigChecked(configType: Int, configId: String, version: Int) {
        debug(
            "onConfigChecked: NetWork configType:$configType, configId:$configId, version:$version",
            "ConfigState"
        )
        when (configType) {
            1 -> {
                val state = configStates[configId]
                if (state !is EntityConfigProvider) loadConfig(
                    configId,
                    1,
                    true
                )
            }
            2 -> {
                val state = configStates[configId]
                if (state !is FileConfigProvider) loadConfig(
                    configId,
                    2,
                    true
                )
            }
            3 -> {
                val state = configStates[configId]
                if (state !is PluginConfigProvider) loadConfig(
                    configId,
                    3,
                    true
                )
            }
            else -> {
                // Any other type is only logged, so the module's current provider stays as it is.
                debug(
                    "NewWork excation configType" + "：$configType" + ",configId:$configId" + ",version:$version",
                    "ConfigCheck"
                )
            }
        }
    }

    /**
     * Forwards to the registered StatisticSource with a fixed event code and does nothing when
     * none is registered.
     */
    override fun recordCustomEvent(
        context: Context,
        categoryId: String,
        eventId: String,
        map: Map<String, String>
    ) {
        val statisticHandler = getService(StatisticSource::class.java)
        statisticHandler?.recordCustomEvent(context, 20246, categoryId, eventId, map)
    }

    /**
     * A factory already in the list is ignored. An index at or past the end appends, and a
     * negative index is clamped to 0. Example: list [default] with index -3 inserts ahead of the
     * default, index 5 appends. Position matters because nextCallAdapter returns the first factory
     * that matches.
     */
    fun addAdapterFactory(index: Int, entityAdapterFactory: CallAdapter.Factory) {
        if (adapterFactories.contains(entityAdapterFactory)) return
        if (index >= adapterFactories.size) {
            adapterFactories.add(entityAdapterFactory)
        } else {

            adapterFactories.add(
                Math.max(
                    0,
                    index
                ), entityAdapterFactory
            )
        }
    }

    /**
     * The list is the same one passed to dataSourceManager.start, so a source added here is only
     * seen by the manager if it reads the list after this call.
     */
    fun addSource(iSource: DataSource): CloudConfigCtrl {
        serviceInterceptors.add(iSource)
        return this
    }

    /**
     * A null parser or the default parser registers nothing, so the given classes then get no
     * parser-based defaults.
     */
    fun regDefaultConfigs(configParser: ConfigParser?, vararg clazz: Class<*>) {
        if (configParser != null && configParser != ConfigParser.default()) {
            proxyManager.registerConfigParser(configParser, env, logger, *clazz)
        }
    }

    fun registerAnnotationParser(annotationParser: AnnotationParser) {
        proxyManager.registerAnnotationParser(annotationParser)
    }

    override fun onUnexpectedException(msg: String, throwable: Throwable) {
        val configInterceptor = getService(ConfigSource::class.java)
        configInterceptor?.onUnexpectedException(msg, throwable)
    }

    /**
     * A non-forced check, so the 120-second throttle applies.
     */
    fun checkUpdate(): Boolean {
        return updateConfigs(false)
    }

    fun checkUpdateKeys(keyList: List<String>): Boolean {
        return dataSourceManager.check(context, keyList)
    }

    /**
     * Because && binds tighter than ||, pendingUpdate alone is enough to send. State 1 is
     * announced first and state 100 on refusal. Example: online, last request 30 s ago, force
     * false, pendingUpdate false: isUpdateAllowed fails, so state 100 is sent and false is
     * returned.
     */
    fun updateConfigs(force: Boolean): Boolean {
        notifyState(1)
        if ((isNetworkAvailable() || updateRequester.isAllowed) && this.isUpdateAllowed(force) || pendingUpdate) {
            return innerForceUpdate(force)
        } else {
            notifyState(100)
        }
        return false
    }

    /**
     * The version info passed with the state is a fixed "noneedupdate" record, so listeners get
     * only the state code.
     */
    fun notifyState(state: Int) {
        configNotifier.onCheckUpdate(CheckUpdateInfo(state), ConfigVersionInfo("noneedupdate", -1, 0, 0, 0))
    }

    private fun debug(msg: Any?, tag: String = "CloudConfig") {
        logger.d(tag, msg.toString())
    }

    private fun warn(msg: Any?, tag: String) {
        logger.w(tag, msg.toString())
    }

    private fun warn(msg: String) {
        logger.w("CloudConfig", msg)
    }

    /**
     * Example: a request 119 000 ms ago is refused unless force is set, while one 120 001 ms ago
     * passes.
     */
    private fun isUpdateAllowed(force: Boolean): Boolean {
        if (System.currentTimeMillis() - lastRequestTime > 120000L || force) {
            return true
        }
        warn("you has already requested in last 120 seconds from CheckUpdate", "Update($productId)")
        return false
    }

    /**
     * Uses the shared gatewayCheckInterval in milliseconds, so with 90000 the warning reports 90
     * seconds.
     */
    private fun isGatewayCheckAllowed(): Boolean {
        if (System.currentTimeMillis() - lastRequestTime > gatewayCheckInterval) {
            return true
        }
        warn(
            "you has already requested in last ${gatewayCheckInterval / 1000} seconds [Gateway version checker] form Gateway",
            "Update($productId)"
        )
        return false
    }

    /**
     * Sends an empty key list to the manager, and stamps lastRequestTime only when the manager
     * accepts the request.
     */
    private fun requestFullUpdate(force: Boolean): Boolean {
        val updated = dataSourceManager.update(context, CopyOnWriteArrayList())
        if (updated) {
            lastRequestTime = System.currentTimeMillis()
        }
        return updated
    }

    /**
     * Also called from MessageCallback on the delay thread, so lastRequestTime can be written from
     * that thread as well.
     */
    private fun requestConfigUpdate(keyList: List<String>): Boolean {
        val updated = dataSourceManager.update(context, keyList)
        if (updated) {
            lastRequestTime = System.currentTimeMillis()
        }
        return updated
    }

    /**
     * Runs when a cached instance is reused: it adds the classes' config codes, then sends an
     * update unless local configs are marked ready and the store version is nonzero.
     */
    private fun appendDefaultConfigs(classes: Array<out Class<*>>?) {
        if (classes == null || classes.isEmpty()) return
        dataSourceManager.addConfigCodes(classes.map { getInnerConfigInfo(it).first })
        if (localConfigReady && configStore.version() != 0) {
            logger.d("appendDefaultConfigs", "使用内存已有tangram，初始化不进行请求更新")
        } else {
            innerForceUpdate(false)
        }
    }

    // Runs the start-up work off the main thread.
    private fun initialize() {
        // From the main thread, store init and component setup both move to TaskScheduler, so
        // build returns before they finish; on any other thread they run in the caller before
        // build returns.
        if (ContextUtils.isMainThread()) {
            TaskScheduler.execute {
                configStore.initStore()
                LogUtils.d("CloudConfigCtrl", " running Main Thread")
                initComponents()
            }
        } else {
            configStore.initStore()
            LogUtils.d("CloudConfigCtrl", "running IO Thread")
            initComponents()
        }
    }

    /**
     * Services are read here, so Builder.build must register them before calling initialize.
     * loadParams runs before updateRequester.start so the checker's interval and last check time
     * are loaded first.
     */
    private fun initComponents() {
        SdkInitUtils.init(context, regionConfig.getAppKey())
        updateChecker.loadParams(firstInit, intervalParamKey, lastCheckTimeKey, countryCode)
        updateRequester.start()
        val areaHost = getService(AreaHost::class.java)
        areaHost?.bind(this)
        SdkTracker.init(context, "unspecified")
        val retryPolicy = getService(IRetryPolicy::class.java)
        retryPolicy?.attach(this, context, regionConfig.getConfigParams())
        val updateListener = getService(UpdateListener::class.java)
        if (updateListener != null) {
            configNotifier.addListener(updateListener)
        }
        val configCodes = serviceClasses.map { getInnerConfigInfo(it).first }
        // The callback receives a state listener that is invoked before any network decision so
        // that local state is published first.
        dataSourceManager.start(context, serviceInterceptors, configCodes) { _, stateListener ->
            if (!isInitFetch()) {
                initialized.set(true)
            }
            stateListener.invoke()
            if (isNetworkAvailable()) {
                // Cached configs and a nonzero store version mean no init request is needed; only
                // a requester that isAllowed still triggers a full update.
                if (hasCachedConfig() && configStore.version() != 0) {
                    logger.d("InitCheckUpdate", "本地存在配置并且已有网关，初始化不进行请求更新")
                    initialized.compareAndSet(false, true)
                    if (!getRequester().isAllowed) return@start
                    requestFullUpdate(false)
                    return@start
                }
                logger.d("InitCheckUpdate", "初始化进行请求更新")
                // Version 0 means nothing was ever fetched, so a full update is sent before
                // marking the controller initialized.
                if (configStore.version() == 0) {
                    logger.d("InitCheckUpdate", "本地无缓存，初始化进行请求更新")
                    requestFullUpdate(false)
                    initialized.compareAndSet(false, true)
                    return@start
                }
                // Here the store has a version but local configs are not marked ready, so the
                // normal path runs; on failure updatingFlag is cleared so a later call can post a
                // delayed message.
                val result = innerForceUpdate(false)
                initialized.compareAndSet(false, true)
                if (!result) {
                    updatingFlag.set(false)
                }
                debug(
                    "on ConfigInstance initialized , net checkUpdating ${if (result) "success" else "failed"}" +
                            ", and fireUntilFetched[${isInitFetch()}]\n"
                )
                // On failure the local configs are dispatched so listeners still get the cached
                // data.
                if (result) return@start
                getDataSourceStore().dispatchLocalConfigs()
            } else {
                // Offline: the controller is marked initialized at once, and local configs are
                // dispatched unless the requester allows a full update anyway.
                initialized.compareAndSet(false, true)
                if (getRequester().isAllowed) {
                    requestFullUpdate(false)
                    return@start
                }
                getDataSourceStore().dispatchLocalConfigs()
            }
        }
    }

    /**
     * The search starts right after skipPast, and indexOf gives -1 for null or an absent factory,
     * so the start is 0. Example: factories [A, B] with skipPast A start at 1 and try only B. A
     * failure then lists A under Skipped and B under Tried.
     */
    private fun nextCallAdapter(
        skipPast: CallAdapter.Factory?,
        returnType: Type?,
        annotations: Array<Annotation>?
    ): CallAdapter<*, *> {
        require(returnType != null) { "returnType == null" }
        require(annotations != null) { "annotations == null" }
        val start = adapterFactories.indexOf(skipPast) + 1
        val size = adapterFactories.size
        for (i in start until size) {
            val adapter = adapterFactories[i].get(returnType, annotations, this)
            if (adapter != null) {
                return adapter
            }
        }
        val builder = StringBuilder("Could not locate call adapter for ")
        builder.append(returnType)
        builder.append(".\n")
        if (skipPast != null) {
            builder.append("  Skipped:")
            for (i in 0 until start) {
                builder.append("\n   * ")
                builder.append(adapterFactories[i].javaClass.name)
            }
            builder.append('\n')
        }
        builder.append("  Tried:")
        for (i in start until adapterFactories.size) {
            builder.append("\n   * ")
            builder.append(adapterFactories[i].javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * Same search as nextCallAdapter over callbackList; the first non-null converter is cast to
     * the requested generic types without a check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <In, Out> nextConverter(
        skipPast: Converter.Factory?,
        inType: Type,
        outType: Type
    ): Converter<In, Out> {
        val start = callbackList!!.indexOf(skipPast) + 1
        val size = callbackList!!.size
        for (i in start until size) {
            val converter = callbackList[i].get(this, inType, outType)
            if (converter != null) {
                return converter as Converter<In, Out>
            }
        }
        val builder = StringBuilder("Could not locate converter from ")
        builder.append(inType)
        builder.append(" to ")
        builder.append(outType)
        builder.append(".\n")
        if (skipPast != null) {
            builder.append("  Skipped:")
            for (i in 0 until start) {
                builder.append("\n   * ")
                builder.append(callbackList[i].javaClass.name)
            }
            builder.append('\n')
        }
        builder.append("  Tried:")
        for (i in start until callbackList.size) {
            builder.append("\n   * ")
            builder.append(callbackList[i].javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * Returns whether a request was sent or a delayed one was posted. The merged key list is used
     * only for the never-fetched check; requests always carry the caller's keyList. Exceptions
     * during that check count as all fetched, which leads to the decentralized path.
     */
    @JvmName("innerForceUpdate")
    fun innerForceUpdate(force: Boolean, keyList: List<String> = CopyOnWriteArrayList()): Boolean {
        var allKeys = keyList
        // Spreading requests over time only makes sense when every config has been fetched once
        val result = try {
            if (forcedIds.isNotEmpty()) {
                allKeys = allKeys + forcedIds.toList()
            }

            if (pendingIds.isNotEmpty()) {
                allKeys = allKeys + pendingIds.toList()
            }

            var done = false
            if (allKeys.isNotEmpty()) {
                for (key in allKeys) {
                    if (!TextUtils.isEmpty(key)) {
                        // Int.MIN_VALUE marks a key missing from the store. Example: forcedIds
                        // ["a", "b"] with "b" never stored makes done true and result false, so
                        // the request is sent at once.
                        val version = configStore.version(key, Int.MIN_VALUE)
                        if (version == Int.MIN_VALUE) {
                            logger.d("CloudConfig", "说明存在未拉取过的配置,不需要离散")
                            done = true
                            break
                        }

                    }
                }
            }

            !done
        } catch (th: Throwable) {
            true
        }

        // Any of these bypasses the delay and sends the request on the caller's thread.
        if (force || pendingUpdate || updateRequester.isAllowed || !result) {
            return requestConfigUpdate(keyList)
        }

        if (!updateChecker.isDecentralized()) {
            return requestConfigUpdate(keyList)
        }

        // Inside the checker's interval nothing is sent; state 100 tells listeners no update
        // happens.
        if (!updateChecker.isIntervalElapsed()) {
            notifyState(100)
            return false
        }


        try {
            // The thread is named productId + "_dd_" + millis and is started once; the handler is
            // only bound when the thread is alive and has a looper.
            synchronized(lock) {
                if (delayHandler == null) {
                    if (delayThread == null) {
                        val threadName = "${productId}_dd_${System.currentTimeMillis()}"
                        delayThread = HandlerThread(threadName)
                        debug("state : ${delayThread!!.state}", tag = "Delay")
                        delayThread!!.start()
                    }
                    debug("state : ${delayThread!!.state}", tag = "Delay")
                    debug("live : ${delayThread!!.isAlive}", tag = "Delay")
                    debug("looper : ${delayThread!!.looper}", tag = "Delay")
                    if (delayThread!!.isAlive && delayThread!!.looper != null) {
                        delayHandler = Handler(
                            delayThread!!.looper,
                            MessageCallback(this)
                        )
                    } else {
                        // If the thread cannot supply a looper, the request is sent directly, the
                        // thread is dropped and false is returned even if that request was
                        // accepted.
                        debug("创建离散线程不成功", tag = "Delay")
                        requestConfigUpdate(keyList)
                        delayThread?.quitSafely()
                        delayThread = null
                        delayHandler = null
                        return false
                    }
                }
            }

            if (delayHandler == null) {
                debug("没有准备好离散，直接发送请求", tag = "Delay")
                requestConfigUpdate(keyList)
                delayThread?.quitSafely()
                delayThread = null
                return false
            }
        } catch (e: Throwable) {
            logger.e("Delay", "离散线程异常", e)
        }

        // Only one message with what 1 can be queued. A new one is posted when updatingFlag flips
        // from false to true or 120 s have passed since lastRequestTime. Example: flag already
        // true and last request 50 s ago: nothing is posted, state 100 is sent and false is
        // returned.
        if (!delayHandler!!.hasMessages(1)) {
            val currentTimeMillis = System.currentTimeMillis()
            if ((updatingFlag.compareAndSet(
                    false,
                    true
                ) || currentTimeMillis - lastRequestTime > 120000L)
            ) {

                val msg = delayHandler?.obtainMessage()
                if (msg != null) {
                    msg.what = 1
                    msg.obj = keyList
                    // The delay comes from the checker. keyList travels in msg.obj and
                    // MessageCallback casts it back to List<String>.
                    val delay = updateChecker.calculateDelay()
                    delayHandler?.sendMessageDelayed(msg, delay)
                }
                return true
            } else {
                debug("当前有任务尚未完成，请稍后重试。", tag = "Delay")
            }
        } else {
            debug("正在延迟期间，请稍后重试。", tag = "Delay")
        }

        notifyState(100)
        return false
    }

    /**
     * Collects settings with defaults, such as release env, error log level, CN area code and
     * module version 100, and build turns them into a controller.
     */
    class Builder {
        private var localConfigReady: Boolean = false
        private var firstInit: Boolean = false
        private var customVersionCode: Int = 0
        private var logHook: Logger.ILogHook? = null
        private var areaHost: AreaHost? = null
        private var localConfigs: Array<String>? = null
        private var defaultConfigs: Array<out Class<*>>? = null
        private var configInterceptor: ConfigSource? = null
        private var statisticHandler: StatisticSource? = null
        private var initFetchEnabled: Boolean = false
        private var retryPolicy: IRetryPolicy? = null
        private var debugMode: Boolean = false
        private var env: StatReports = StatReports.RELEASE
        private var logLevel: LogLevel = LogLevel.LEVEL_ERROR
        private var areaCode: AreaCode = AreaCode.CN
        private var productId: String = ""
        private var appKeyValue: String = ""
        private var sources: MutableList<DataSource> = CopyOnWriteArrayList()
        private var moduleVersion: Int = 100
        private var configParser: ConfigParser = ConfigParser.default()
        private var dataProviderFactory: ConfigProvider.Factory<*> = ConfigProvider.defaultFactory()
        private var converterFactory: Converter.DefaultConverterFactory = DefaultConverter.converterFactory()
        private var adapterFactories: MutableList<CallAdapter.Factory>
        private var params: ConfigParams = ConfigParams()
        private var httpClient: ICloudHttpClient = ICloudHttpClient.default()
        private var networkCallback: INetworkCallback = INetworkCallback.default()
        private var updateListener: UpdateListener = UpdateListener.default()
        private var appKey: String = ""
        private var packageName: String = ""
        private var settingsStore: IdentifierProvider = IdentifierProvider.default()
        private var processName: String = ""
        private var countryCode: String = ""
        private var keyList: MutableList<String> = CopyOnWriteArrayList()

        /**
         * The adapter chain starts with the default factory, so factories placed at index 0 by
         * addAdapterFactory are tried before it.
         */
        constructor() {
            val list = CopyOnWriteArrayList<CallAdapter.Factory>()
            list.add(DefaultCallAdapter.factory())
            this.adapterFactories = list
        }

        fun setLogLevel(logLevel: LogLevel): Builder {
            this.logLevel = logLevel
            return this
        }

        fun setAreaHost(areaHost: AreaHost): Builder {
            this.areaHost = areaHost
            return this
        }


        fun setDefaultConfigs(configParser: ConfigParser?, vararg clazz: Class<*>): Builder {
            this.defaultConfigs = clazz
            if (configParser != null) {
                this.configParser = configParser
            }
            return this
        }


        fun setProductId(productId: String): Builder {
            this.productId = productId
            return this
        }

        /**
         * A test env raises the log level to verbose, but a later setLogLevel call overrides that
         * because the last call wins.
         */
        fun setEnv(env: StatReports): Builder {
            this.env = env
            if (env.isTestEnv) {
                setLogLevel(LogLevel.LEVEL_VERBOSE)
            }
            return this
        }


        fun setExceptionHandler(exceptionHandler: ConfigSource): Builder {
            this.configInterceptor = exceptionHandler
            return this
        }

        @JvmOverloads
        fun setStatisticHandler(
            statisticHandler: StatisticSource,
            statPolicy: Int
        ): Builder {
            return this
        }

        fun setParams(params: ConfigParams): Builder {
            this.params = params
            return this
        }

        /**
         * Runs when build returns a cached instance. Differing settings only produce warnings and
         * are not applied. The exceptions are the log hook, non-default parser registration and
         * appendDefaultConfigs, which do act on the instance. Services are compared by equals
         * against what was registered.
         */
        private fun compareWithCached(ctrl: CloudConfigCtrl) {
            if (env.ordinal != ctrl.getEnv().ordinal) {
                ctrl.warn("you have set different apiEnv with same cloudInstance[$productId], current env is ${ctrl.getEnv()}")
            }
            if (httpClient != ctrl.getService(ICloudHttpClient::class.java)) {
                ctrl.warn("you have reset httpClient with cloudInstance[$productId]")
            }
            if (configInterceptor != null && configInterceptor != ctrl.getService(ConfigSource::class.java)) {
                ctrl.warn("you have reset ExceptionHandler with cloudInstance[$productId]")
            }
            if (statisticHandler != null && statisticHandler != ctrl.getService(StatisticSource::class.java)) {
                ctrl.warn("you have reset StatisticHandler with cloudInstance[$productId]")
            }
            if (retryPolicy != null && retryPolicy != ctrl.getService(IRetryPolicy::class.java)) {
                ctrl.warn("you have reset IRetryPolicy with cloudInstance[$productId]")
            }
            if (networkCallback != null && networkCallback != ctrl.getService(INetworkCallback::class.java)) {
                ctrl.warn("you have reset INetworkCallback with cloudInstance[$productId]")
            }
            if (dataProviderFactory != ctrl.dataProviderFactory) {
                ctrl.warn("you have set different dataProviderFactory with same cloudInstance[$productId]..")
            }
            if (converterFactory != ctrl.converterFactory) {
                ctrl.warn("you have set different entityConverterFactory with same cloudInstance[$productId]..")
            }
            if (adapterFactories != ctrl.adapterFactories) {
                ctrl.warn("you have set different entityAdaptFactories with same cloudInstance[$productId]..")
            }
            if (logHook != null) {
                ctrl.getLogger().setLogHook(logHook!!)
            }
            if (configParser != ConfigParser.default()) {
                val classes = defaultConfigs
                if (!classes.isNullOrEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    ctrl.regDefaultConfigs(configParser, *(classes as Array<Class<*>>))
                }
            }
            ctrl.appendDefaultConfigs(defaultConfigs)
            ctrl.getLogger().i("CloudConfig", "use cached cloudConfig Instance...")
        }

        /**
         * Uses the builder's packageName if set, else the app's. A customVersionCode above 0
         * overrides the app version. The region is trimmed and upper-cased, so " cn " becomes
         * "CN", and buildVersion keeps the last four digits, so 1234567 gives 4567.
         */
        private fun regionConditions(params: ConfigParams, context: Context): MatchConditions {
            val appInfo = AppInfo(context)
            val appVersionCode = appInfo.getVersionCode()
            val versionCode = if (customVersionCode > 0) customVersionCode else appVersionCode
            // The resolved process name is stored back in the builder, so later builds and
            // defaultConditions reuse it.
            if (processName.isNullOrEmpty()) {
                processName = appInfo.getProcessName()
            }
            val screenInfo = ScreenUtils.getScreenInfo(context)
            // appKey falls back to AppKeyUtils and then to "" when neither yields a key.
            val key = if (appKey.isNotEmpty()) appKey else AppKeyUtils.getAppKey(context) ?: ""
            val packageName = if (this.packageName.isNotEmpty()) this.packageName else appInfo.getPackageName()
            val versionName = appInfo.getVersionName()
            val region = params.getRegion().trim().toUpperCase()
            val channel = params.getChannel()
            val brand = if (params.getBrand().isEmpty()) Build.BRAND else params.getBrand()
            val romVersion = params.getRomVersion()
            val buildVersion = params.getVersionCode() % 10000
            val customParams = params.getCustomParams().toMutableMap()
            return MatchConditions(
                key, region, packageName, versionCode, romVersion, channel, brand,
                versionName = versionName,
                buildVersion = buildVersion,
                customParams = customParams,
                processName = processName,
                screenWidth = screenInfo.getWidth(),
                screenHeight = screenInfo.getHeight()
            )
        }

        /**
         * Same as regionConditions except the package name always comes from the main package,
         * ignoring the builder's packageName.
         */
        private fun defaultConditions(params: ConfigParams, context: Context): MatchConditions {
            val appInfo = AppInfo(context)
            val appVersionCode = appInfo.getVersionCode()
            val versionCode = if (customVersionCode > 0) customVersionCode else appVersionCode
            if (processName.isNullOrEmpty()) {
                processName = appInfo.getProcessName()
            }
            val screenInfo = ScreenUtils.getScreenInfo(context)
            val key = if (appKey.isNotEmpty()) appKey else AppKeyUtils.getAppKey(context) ?: ""
            val packageName = appInfo.getMainPackageName()
            val versionName = appInfo.getVersionName()
            val region = params.getRegion().trim().toUpperCase()
            val channel = params.getChannel()
            val brand = if (params.getBrand().isEmpty()) Build.BRAND else params.getBrand()
            val romVersion = params.getRomVersion()
            val buildVersion = params.getVersionCode() % 10000
            val customParams = params.getCustomParams().toMutableMap()
            return MatchConditions(
                key, region, packageName, versionCode, romVersion, channel, brand,
                versionName = versionName,
                buildVersion = buildVersion,
                customParams = customParams,
                processName = processName,
                screenWidth = screenInfo.getWidth(),
                screenHeight = screenInfo.getHeight()
            )
        }

        /**
         * Synchronized so two threads building the same key cannot both miss the cache. A blank
         * productId throws IllegalArgumentException before any state is touched.
         */
        @Synchronized
        fun build(ctx: Context): CloudConfigCtrl {
            require(productId.isNotBlank()) { "ensure you have set correct product id before use configs!" }
            val appContext = ContextUtils.getApplicationContext(ctx) ?: ctx
            val key = params.configKey(productId)
            val instances = getInstances()
            // The instance map holds weak references, so a collected controller fails this check
            // and a new one is built under the same key.
            if (instances[key] != null && instances[key]!!.get() != null) {
                val instance = instances[key]!!.get()!!
                compareWithCached(instance)
                return instance
            }
            // Without an explicit host, test envs use the env's own host and other envs use the
            // area code's host.
            if (areaHost == null) {
                areaHost = if (env.isTestEnv) {
                    DefaultAreaHost(env.host())
                } else {
                    areaCode.getAreaHost()
                }
            }
            // Each local config name becomes an asset-backed source added to the sources list
            // handed to the controller.
            if (localConfigs != null) {
                sources.addAll(localConfigs!!.map { AssetsSource(appContext, it) }.toMutableList())
            }
            if (DebugUtils.isDebug()) {
                this.logLevel = LogLevel.LEVEL_VERBOSE
            }
            val logger = Logger(logLevel, "NearX.CloudConfig($productId)")
            if (logHook != null) {
                logger.setLogHook(logHook!!)
            }
            LogUtils.setLogger(logger)
            val ctrlContext = ContextUtils.getApplicationContext(appContext) ?: appContext
            val classes: List<Class<*>> = defaultConfigs?.toList() ?: CopyOnWriteArrayList()
            val ctrl = CloudConfigCtrl(
                ctrlContext,
                env,
                logger,
                moduleVersion,
                dataProviderFactory,
                converterFactory,
                adapterFactories,
                sources,
                classes,
                productId,
                appKeyValue,
                regionConditions(params, appContext),
                defaultConditions(params, appContext),
                initFetchEnabled,
                debugMode,
                appKey,
                localConfigReady,
                firstInit,
                settingsStore,
                countryCode,
                keyList
            )
            val statistic = if (statisticHandler != null) {
                statisticHandler!!
            } else {
                DefaultStatisticSource(appContext, logger)
            }
            // Services are registered before initialize because initComponents reads AreaHost, the
            // retry policy and UpdateListener, and it may run synchronously on this thread.
            ctrl.registerService(StatisticSource::class.java, statistic)
            if (configInterceptor != null) {
                ctrl.registerService(ConfigSource::class.java, configInterceptor!!)
            }
            ctrl.registerService(ICloudHttpClient::class.java, httpClient)
            ctrl.registerService(AreaHost::class.java, areaHost!!)
            val policy = if (retryPolicy != null) retryPolicy!! else DefaultRetryPolicy()
            ctrl.registerService(IRetryPolicy::class.java, policy)
            ctrl.registerService(INetworkCallback::class.java, networkCallback)
            ctrl.registerService(UpdateListener::class.java, updateListener)
            val configClasses = defaultConfigs
            if (!configClasses.isNullOrEmpty()) {
                @Suppress("UNCHECKED_CAST")
                ctrl.regDefaultConfigs(configParser, *(configClasses as Array<Class<*>>))
            }
            // The instance is cached only after initialize returns, so the first build of a key
            // always runs initialize.
            GlobalContext.init(appContext)
            ctrl.initialize()
            getInstances()[key] = WeakReference(ctrl)
            return ctrl
        }
    }

    companion object {

        /**
         * Minimum gap in milliseconds between gateway-driven update checks, shared by every
         * controller in the process.
         */
        private var gatewayCheckInterval = 90000

        /**
         * Controllers by config key, created on first access; weak values let unused controllers
         * be garbage-collected.
         */
        private val instances: Lazy<ConcurrentHashMap<ConfigInstanceKey, WeakReference<CloudConfigCtrl>>> =
            lazy { ConcurrentHashMap<ConfigInstanceKey, WeakReference<CloudConfigCtrl>>() }

        fun getInstances(): ConcurrentHashMap<ConfigInstanceKey, WeakReference<CloudConfigCtrl>> {
            return this.instances.value
        }
    }

    private class AssetsSource(
        private val context: Context,
        private val name: String
    ) : DataSource {
        /**
         * Reads the whole asset into memory each time it is called and closes the stream after
         * reading.
         */
        override fun sourceBytes(): ByteArray {
            val open = context.assets.open(name)
            val bytes = open.readBytes()
            open.close()
            return bytes
        }
    }

    /**
     * Runs on the delay thread. For what 1 it clears the checker's absolute time and sends the
     * queued keys. If the request is not accepted, updatingFlag is cleared so innerForceUpdate can
     * post again. Returning true marks every message as handled.
     */
    class MessageCallback(private val configCtrl: CloudConfigCtrl) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1 -> {
                    configCtrl.getChecker().clearAbsoluteTime()
                    @Suppress("UNCHECKED_CAST")
                    val isAdded = configCtrl.requestConfigUpdate(msg.obj as List<String>)
                    if (!isAdded) {
                        configCtrl.updatingFlag.set(false)
                    }
                }
                else -> {
                }
            }

            return true
        }

    }
}
