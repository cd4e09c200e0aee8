/*
 * Creates a banner ad object, from the plugin's class when the plugin switch is on and from the
 * bundled UnifiedVivoBannerAdPlugin otherwise. At most one of pluginInstance and bannerPlugin is
 * set; if the reflective constructor throws, the error is only logged and both stay null.
 */
package ads.plugin;

import android.app.Activity;

import com.vivo.adloadsdk.LightApp;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdPlugin;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.utils.ReflectUtils;

import com.galbetec.CommonUtils;

public final class BannerAdWrapper {
    public Class pluginClass;
    public Object pluginInstance;
    public UnifiedVivoBannerAdPlugin bannerPlugin;

    public BannerAdWrapper(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener unifiedVivoBannerAdListener) {
        if (CommonUtils.shouldUsePlugin()) {
            Class loadPluginClass = LightApp.getInstance().loadPluginClass(activity, "com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdPlugin");
            this.pluginClass = loadPluginClass;
            try {
                // The plugin class is built through ReflectUtils with the same Activity, AdParams
                // and listener signature as the bundled class, so the listener reaches either
                // object unchanged.
                this.pluginInstance = ReflectUtils.newInstance(loadPluginClass, new Class[]{Activity.class, AdParams.class, UnifiedVivoBannerAdListener.class}, new Object[]{activity, adParams, unifiedVivoBannerAdListener});
                VADLog.d("d", "UnifiedVivoBannerAdPlugin create finish");
            } catch (Throwable th) {
                VADLog.print(th);
            }
        } else {
            this.bannerPlugin = new UnifiedVivoBannerAdPlugin(activity, adParams, unifiedVivoBannerAdListener);
        }
    }
}
