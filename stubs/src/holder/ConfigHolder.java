// Stand-in for the HiAnalytics configuration holder.
package holder;

import config.Config;

public final class ConfigHolder {
    public static volatile Config config = new Config();

    private ConfigHolder() {
    }
}
