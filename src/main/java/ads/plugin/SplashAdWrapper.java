/*
 * Two public slots for a splash ad: an untyped plugin object or a bundled one.
 */
package ads.plugin;

import com.vivo.mobilead.unified.splash.pro.ProVivoSplashAdPlugin;

public final class SplashAdWrapper {
    public Object pluginInstance;
    public ProVivoSplashAdPlugin splashPlugin;
}
