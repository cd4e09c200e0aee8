/*
 * Builds a native express ad object, choosing between the plugin class loaded through LightApp and
 * the bundled UnifiedVivoNativeExpressAdPlugin by the plugin switch. The plugin object is made
 * through its public three-argument constructor, and the Class is kept for later use.
 */
package ads.plugin;

import android.app.Activity;

import com.vivo.adloadsdk.LightApp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdPlugin;
import com.vivo.mobilead.util.VADLog;

import com.galbetec.CommonUtils;

public final class NativeExpressAdWrapper {
    public Class pluginClass;
    public Object pluginInstance;
    public UnifiedVivoNativeExpressAdPlugin nativeExpressPlugin;

    public NativeExpressAdWrapper(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener unifiedVivoNativeExpressAdListener) {
        if (CommonUtils.shouldUsePlugin()) {
            Class loadPluginClass = LightApp.getInstance().loadPluginClass(activity, "com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdPlugin");
            this.pluginClass = loadPluginClass;
            try {
                // A null class or a missing constructor throws inside the try, and the catch only
                // logs it, so pluginInstance and nativeExpressPlugin can both end up null.
                this.pluginInstance = loadPluginClass.getConstructor(new Class[]{Activity.class, AdParams.class, UnifiedVivoNativeExpressAdListener.class}).newInstance(new Object[]{activity, adParams, unifiedVivoNativeExpressAdListener});
                VADLog.d("g", "UnifiedVivoBannerAdPlugin create finish");
            } catch (Throwable th) {
                VADLog.print(th);
            }
        } else {
            this.nativeExpressPlugin = new UnifiedVivoNativeExpressAdPlugin(activity, adParams, unifiedVivoNativeExpressAdListener);
        }
    }
}
