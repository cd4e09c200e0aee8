/*
 * Builds a float icon ad object, either reflectively from the class LightApp loads by name or
 * directly from the bundled UnifiedVivoFloatIconAdPlugin, depending on the plugin switch. Unlike
 * the other wrappers, it keeps no reference to the loaded Class, only to the resulting object.
 */
package ads.plugin;

import android.app.Activity;

import com.vivo.adloadsdk.LightApp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdPlugin;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.utils.ReflectUtils;

import com.galbetec.CommonUtils;

public final class FloatIconAdWrapper {
    public Object pluginInstance;
    public UnifiedVivoFloatIconAdPlugin floatIconPlugin;

    public FloatIconAdWrapper(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener unifiedVivoFloatIconAdListener) {
        if (CommonUtils.shouldUsePlugin()) {
            Class loadPluginClass = LightApp.getInstance().loadPluginClass(activity, "com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdPlugin");
            try {
                // If construction throws, the failure is only logged, so callers must handle both
                // pluginInstance and floatIconPlugin being null.
                this.pluginInstance = ReflectUtils.newInstance(loadPluginClass, new Class[]{Activity.class, AdParams.class, UnifiedVivoFloatIconAdListener.class}, new Object[]{activity, adParams, unifiedVivoFloatIconAdListener});
                VADLog.d("e", "UnifiedVivoFloatIconAdPlugin create finish");
            } catch (Throwable th) {
                VADLog.print(th);
            }
        } else {
            this.floatIconPlugin = new UnifiedVivoFloatIconAdPlugin(activity, adParams, unifiedVivoFloatIconAdListener);
        }
    }
}
