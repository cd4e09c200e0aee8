/*
 * Receives LightApp data events and routes event "243" by init state. Once the initializer is
 * initialized, the event goes at once to a plugin interface created just for that call; before
 * that it is stored in PluginReporter's map, which AdSdkInitializer's success callback later
 * forwards and clears. Other events are only logged.
 */
package ads.plugin;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.bridge.PluginInterface;
import com.vivo.mobilead.util.VADLog;

import java.util.HashMap;

import com.galbetec.CommonUtils;
import com.galbetec.PluginReporter;

public final class PluginReportListener implements com.vivo.adloadsdk.datareporter.b {
    public final Application application;
    public final AdSdkInitializer initializer;

    public PluginReportListener(AdSdkInitializer adSdkInitializer, Application application) {
        this.initializer = adSdkInitializer;
        this.application = application;
    }

    @Override
    public final void a(String event, HashMap<String, String> params) {
        VADLog.d("App", event + "  " + params);
        // The map is keyed by event name, so a repeat of this event before init completes replaces
        // the earlier params rather than adding to them.
        if (TextUtils.equals(event, "243")) {
            if (this.initializer.initialized) {
                Application application = this.application;
                try {
                    PluginInterface pluginInterface = (PluginInterface) CommonUtils.createPluginInstance(application);
                    if (pluginInterface != null) {
                        pluginInterface.reportPlugin(event, params);
                    }
                } catch (Exception unused) {
                }
            } else {
                // Kept until initialization succeeds
                PluginReporter.getInstance().pluginStatusMap.put(event, params);
            }
        }
    }
}
