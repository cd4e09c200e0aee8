/*
 * On construction, builds a StartupTask from the given StartupConfig; neither it nor the new
 * HashMap is kept.
 */
package app.startup;

import config.StartupConfig;
import tasks.StartupTask;

import java.util.HashMap;

public final class AppInitializer {

    public AppInitializer(StartupConfig context) {
        new HashMap<>();
        new StartupTask(context);
    }
}
