// Stand-in for the app-startup SDK's startup task: holds the configuration it runs with.
package tasks;

import config.StartupConfig;

public final class StartupTask {
    public final StartupConfig config;

    public StartupTask(StartupConfig config) {
        this.config = config;
    }
}
