/*
 * Builds a reward video ad object from a Context. With the plugin switch on, it loads the plugin
 * class through LightApp and calls the constructor matching Context, AdParams and the listener;
 * otherwise it creates the bundled UnifiedVivoRewardVideoAdPlugin. The loaded class is kept
 * alongside the instance.
 */
package ads.plugin;

import android.content.Context;

import com.vivo.adloadsdk.LightApp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdPlugin;
import com.vivo.mobilead.util.VADLog;

import com.galbetec.CommonUtils;

public final class RewardVideoAdWrapper {
    public Class pluginClass;
    public Object pluginInstance;
    public UnifiedVivoRewardVideoAdPlugin rewardPlugin;

    public RewardVideoAdWrapper(Context context, AdParams adParams, UnifiedVivoRewardVideoAdListener unifiedVivoRewardVideoAdListener) {
        if (CommonUtils.shouldUsePlugin()) {
            Class loadPluginClass = LightApp.getInstance().loadPluginClass(context, "com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdPlugin");
            this.pluginClass = loadPluginClass;
            try {
                // Any Throwable here, including a NullPointerException from a null class, is only
                // logged, leaving both ad fields null.
                this.pluginInstance = loadPluginClass.getConstructor(new Class[]{Context.class, AdParams.class, UnifiedVivoRewardVideoAdListener.class}).newInstance(new Object[]{context, adParams, unifiedVivoRewardVideoAdListener});
                VADLog.d("h", "UnifiedVivoRewardVideoAdPlugin create finish");
            } catch (Throwable th) {
                VADLog.print(th);
            }
        } else {
            this.rewardPlugin = new UnifiedVivoRewardVideoAdPlugin(context, adParams, unifiedVivoRewardVideoAdListener);
        }
    }
}
