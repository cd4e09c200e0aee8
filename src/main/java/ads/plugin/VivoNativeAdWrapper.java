/*
 * Builds a native ad object from NativeAdParams, the only wrapper here that does not use AdParams.
 * The plugin switch picks between ReflectUtils constructing the loaded plugin class and the
 * bundled VivoNativeAdPlugin, and a failed construction is logged, leaving both fields null.
 */
package ads.plugin;

import android.app.Activity;

import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.adloadsdk.LightApp;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAdPlugin;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.utils.ReflectUtils;

import com.galbetec.CommonUtils;

public final class VivoNativeAdWrapper {
    public Object pluginInstance;
    public VivoNativeAdPlugin nativePlugin;

    public VivoNativeAdWrapper(Activity activity, NativeAdParams nativeAdParams, NativeAdListener nativeAdListener) {
        if (CommonUtils.shouldUsePlugin()) {
            Class loadPluginClass = LightApp.getInstance().loadPluginClass(activity, "com.vivo.mobilead.nativead.VivoNativeAdPlugin");
            try {
                this.pluginInstance = ReflectUtils.newInstance(loadPluginClass, new Class[]{Activity.class, NativeAdParams.class, NativeAdListener.class}, new Object[]{activity, nativeAdParams, nativeAdListener});
                VADLog.d("j", "UnifiedVivoFloatIconAdPlugin create finish");
            } catch (Throwable th) {
                VADLog.print(th);
            }
        } else {
            this.nativePlugin = new VivoNativeAdPlugin(activity, nativeAdParams, nativeAdListener);
        }
    }
}
