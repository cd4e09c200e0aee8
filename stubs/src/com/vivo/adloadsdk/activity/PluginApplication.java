// Stand-in for the vivo plugin loader's plugin application: the context a loaded plugin runs with.
package com.vivo.adloadsdk.activity;

import android.app.Application;

public class PluginApplication extends Application {
}
