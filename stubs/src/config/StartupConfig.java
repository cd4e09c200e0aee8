// Stand-in for the app-startup SDK's configuration object (only passed along here).
package config;

public final class StartupConfig {
}
