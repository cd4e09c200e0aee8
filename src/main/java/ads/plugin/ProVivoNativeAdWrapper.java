/*
 * Creates a native ad object from a Context rather than an Activity, either through the plugin
 * class loaded by LightApp or the bundled ProVivoNativeAdPlugin, as the plugin switch decides. The
 * plugin constructor is looked up by the exact Context, AdParams and listener types.
 */
package ads.plugin;

import android.content.Context;

import com.vivo.adloadsdk.LightApp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.vnative.ProVivoNativeAdListener;
import com.vivo.mobilead.unified.vnative.ProVivoNativeAdPlugin;
import com.vivo.mobilead.util.VADLog;

import com.galbetec.CommonUtils;

public final class ProVivoNativeAdWrapper {
    public Class pluginClass;
    public Object pluginInstance;
    public ProVivoNativeAdPlugin nativePlugin;

    public ProVivoNativeAdWrapper(Context context, AdParams adParams, ProVivoNativeAdListener proVivoNativeAdListener) {
        if (CommonUtils.shouldUsePlugin()) {
            Class cls = LightApp.getInstance().loadPluginClass(context, "com.vivo.mobilead.unified.vnative.ProVivoNativeAdPlugin");
            this.pluginClass = cls;
            try {
                // A failure while looking up or calling the constructor is logged and swallowed,
                // so pluginInstance stays null.
                this.pluginInstance = cls.getConstructor(new Class[]{Context.class, AdParams.class, ProVivoNativeAdListener.class}).newInstance(new Object[]{context, adParams, proVivoNativeAdListener});
                VADLog.d("b", "ProVivoNativeAdPlugin create finish");
            } catch (Throwable th) {
                VADLog.print(th);
            }
        } else {
            this.nativePlugin = new ProVivoNativeAdPlugin(context, adParams, proVivoNativeAdListener);
        }
    }
}
