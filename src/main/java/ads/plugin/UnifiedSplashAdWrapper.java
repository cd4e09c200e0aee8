/*
 * Creates a splash ad object, through the plugin class loaded by LightApp or the bundled
 * UnifiedVivoSplashAdPlugin, depending on the plugin switch. Its constructor takes the listener
 * before AdParams, unlike the other wrappers, and the reflective lookup uses exactly that order.
 */
package ads.plugin;

import android.app.Activity;

import com.vivo.adloadsdk.LightApp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdPlugin;
import com.vivo.mobilead.util.VADLog;

import com.galbetec.CommonUtils;

public final class UnifiedSplashAdWrapper {
    public Class pluginClass;
    public Object pluginInstance;
    public UnifiedVivoSplashAdPlugin splashPlugin;

    public UnifiedSplashAdWrapper(Activity activity, UnifiedVivoSplashAdListener unifiedVivoSplashAdListener, AdParams adParams) {
        if (CommonUtils.shouldUsePlugin()) {
            Class loadPluginClass = LightApp.getInstance().loadPluginClass(activity, "com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdPlugin");
            this.pluginClass = loadPluginClass;
            try {
                // Swapping the parameter order in this signature would make getConstructor throw
                // NoSuchMethodException, which is only logged.
                this.pluginInstance = loadPluginClass.getConstructor(new Class[]{Activity.class, UnifiedVivoSplashAdListener.class, AdParams.class}).newInstance(new Object[]{activity, unifiedVivoSplashAdListener, adParams});
                VADLog.d("i", "UnifiedVivoSplashAdPlugin create finish");
            } catch (Throwable th) {
                VADLog.print(th);
            }
        } else {
            this.splashPlugin = new UnifiedVivoSplashAdPlugin(activity, unifiedVivoSplashAdListener, adParams);
        }
    }
}
