/*
 * Starts an ad app in stages: the base deeplink start is tried first. If that fails, the app may
 * be opened directly, and otherwise a DefaultStarter built from the same StartAppBean is used.
 * startWithCallback keeps the callback so that failed stages in startActivityForDefault can be
 * passed to reportResult. An empty load URL, or one equal to the fallback marker, hands the whole
 * job to the DefaultStarter instead. Each fallback stage is recorded through reportStartStatus.
 */
package com.hihonor.adsdk.base.activate;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.activate.result.DeeplinkResult;
import com.hihonor.adsdk.base.referrer.DeeplinkHashUtil;
import com.hihonor.adsdk.base.report.event.DeeplinkReporter;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.Objects;

/**
 * 带延时启动广告应用的深度链接实现类，用于处理延时启动广告应用的深度链接逻辑。
 *
 */
public class DelayedStartAppDeeplink extends BaseDeeplinkStarter {
    private static final String TAG = "StartAppDelayDpImpl";

    /**
     * A load URL equal to this marker makes startWithCallback skip the deeplink and delegate
     * entirely to defaultStarter.
     */
    public static final String FALLBACK_DEEP_LINK = "honorFallbackDeepLink";

    @NonNull
    private final DefaultStarter defaultStarter;

    /**
     * Set only on the deeplink path of startWithCallback; until then reportResult receives null.
     */
    private ActivateCallback callback;

    /**
     * 构造一个新的延时启动广告应用的深度链接实现实例。
     *
     * @param startAppBean 包含启动广告应用所需信息的Bean。
     */
    public DelayedStartAppDeeplink(StartAppBean startAppBean) {
        super(startAppBean);
        // Built over the same bean; serves both the direct start and the final default start.
        defaultStarter = new DefaultStarter(startAppBean);
    }

    /**
     * 启动广告应用的默认行为。该方法会根据提供的标志来决定是否执行默认的启动逻辑。
     *
     * @param isDefault 是否执行默认的启动逻辑。
     * @return 返回启动结果，封装在DeeplinkResult对象中。
     */
    @Override
    public DeeplinkResult startActivityForDefault(boolean isDefault) {
        Logger2.d(getTag(), "startActivityForDefault, isDefault = " + isDefault);
        DeeplinkResult deeplinkRemoteResult = super.startActivityForDefault(isDefault);
        // A null base result is returned as is, with no report and no fallback.
        if (deeplinkRemoteResult == null) {
            Logger2.w(getTag(), "startActivityForDefault, deeplinkRemoteResult is null.");
            return deeplinkRemoteResult;
        }
        Logger2.d(getTag(), "startActivityForDefault, deeplinkRemoteResult code = "
                + deeplinkRemoteResult.getCode() + ", msg = " + deeplinkRemoteResult.getMsg());
        // A code of 0 ends here; any other code is first passed to reportResult before falling
        // back.
        if (deeplinkRemoteResult.getCode() == 0) {
            return deeplinkRemoteResult;
        }
        reportResult(deeplinkRemoteResult, callback, false);
        // A null bean passes false for both flags. Example: direct link off, fallback on gives
        // canStartDirectly(false, true).
        if (canStartDirectly(mStartAppBean != null && mStartAppBean.isDirectLink(),
            mStartAppBean != null && mStartAppBean.isFallbackEnabled())) {
            reportStartStatus(1);
            DeeplinkResult startAppResult = defaultStarter.startApp();
            Logger2.d(getTag(), "startActivityForDefault, startAppResult code = " + startAppResult.getCode()
                    + ", msg = " + startAppResult.getMsg());
            // If the direct start is nonzero it is reported too and the default path still runs,
            // so one call can report status 1 and then status 0.
            if (startAppResult.getCode() == 0) {
                return startAppResult;
            }
            reportResult(startAppResult, callback, false);
        }
        // Last resort: the default starter's own result is returned unchanged, whatever its code.
        reportStartStatus(0);
        return defaultStarter.startActivityForDefault(isDefault);
    }

    /**
     * 上报本次启动所采用的方式。
     *
     * @param startStatus 启动方式：1 表示尝试直接启动应用，0 表示走默认启动逻辑。
     */
    private void reportStartStatus(int startStatus) {
        // Without a bean nothing is reported; the hash ties the report to the bean's package and
        // class name.
        if (Objects.nonNull(mStartAppBean)) {
            int linkHash = DeeplinkHashUtil.hash(mStartAppBean.getPackageName(), mStartAppBean.getClassName());
            DeeplinkParams params = DeeplinkParamsFactory.create(mStartAppBean);
            new DeeplinkReporter(mStartAppBean.getSourceId(), mStartAppBean.getSourceType(), params)
                .setHash(linkHash)
                .setStatus(startStatus)
                .setDefaultLoadUrl(defaultStarter.getLoadUrl())
                .report();
        }
    }

    /**
     * 使用回调机制启动广告应用的默认行为。
     *
     * @param callback 回调接口，用于通知启动结果。
     */
    @Override
    public void startWithCallback(ActivateCallback callback) {
        Logger2.d(getTag(), "start()...");
        // Here the callback goes to defaultStarter and is not stored, so this class's fallback
        // reporting never receives it.
        if (TextUtils.isEmpty(getLoadUrl()) || TextUtils.equals(getLoadUrl(), FALLBACK_DEEP_LINK)) {
            defaultStarter.startWithCallback(callback);
            return;
        }
        // Stored before the base call so that a later startActivityForDefault can report through
        // it.
        this.callback = callback;
        super.startWithCallback(callback);
    }

    /**
     * 获取要加载的URL。
     *
     * @return 返回广告Bean中的加载URL。
     */
    @Override
    public String getLoadUrl() {
        // The empty string for a missing bean makes startWithCallback take the delegation branch.
        if (Objects.isNull(mStartAppBean)) {
            Logger2.e(getTag(), "getLoadUrl()...mStartAppBean is null.");
            return "";
        }
        return mStartAppBean.getLoadUrl();
    }

    /**
     * 获取当前类的日志标签。
     *
     * @return 返回日志标签字符串。
     */
    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }
}
