/*
 * Creates an interstitial ad object: with the plugin switch on, it loads the plugin class by name
 * and calls its public constructor taking Activity, AdParams and the listener; with the switch
 * off, it uses the bundled UnifiedVivoInterstitialAdPlugin. The loaded class is kept in
 * pluginClass for later reflective calls.
 */
package ads.plugin;

import android.app.Activity;

import com.vivo.adloadsdk.LightApp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdPlugin;
import com.vivo.mobilead.util.VADLog;

import com.galbetec.CommonUtils;

public final class InterstitialAdWrapper {
    public Class pluginClass;
    public Object pluginInstance;
    public UnifiedVivoInterstitialAdPlugin interstitialPlugin;

    public InterstitialAdWrapper(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener unifiedVivoInterstitialAdListener) {
        if (CommonUtils.shouldUsePlugin()) {
            Class cls = LightApp.getInstance().loadPluginClass(activity, "com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdPlugin");
            this.pluginClass = cls;
            try {
                // If loadPluginClass returned null, getConstructor throws NullPointerException,
                // which the catch below logs, leaving pluginInstance null.
                this.pluginInstance = cls.getConstructor(new Class[]{Activity.class, AdParams.class, UnifiedVivoInterstitialAdListener.class}).newInstance(new Object[]{activity, adParams, unifiedVivoInterstitialAdListener});
                VADLog.d("f", "UnifiedVivoBannerAdPlugin create finish");
            } catch (Throwable th) {
                VADLog.print(th);
            }
        } else {
            this.interstitialPlugin = new UnifiedVivoInterstitialAdPlugin(activity, adParams, unifiedVivoInterstitialAdListener);
        }
    }
}
