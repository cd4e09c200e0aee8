/*
 * Static read-only queries into per-service config held by HaCoreManager. Each method resolves the
 * service's InstDataHolder, picks a config by type tag, and reads one value from it. The string
 * getters return "" and the boolean getters false whenever the holder, the config or its DeviceIds
 * is missing. Every call repeats the lookup, so results follow the holder's current state.
 */
package com.hihonor.hianalytics.analytics;

public abstract class InstDataQuery {
    /**
     * Getters pair with booleans over the same DeviceIds field: getDescription and isDefault use
     * the primary id, getValue and isActive the last id, getLabel and isVisible the secondary id,
     * getMode and isRequired the tertiary id.
     */
    public static String getDescription(String serviceName, String type) {
        DeviceIds item = findItem(serviceName, type);
        return item != null ? item.getPrimaryId() : "";
    }

    public static boolean isDefault(String serviceName, String type) {
        DeviceIds item = findItem(serviceName, type);
        return item != null && item.isUsePrimaryId();
    }

    public static String getValue(String serviceName, String type) {
        DeviceIds item = findItem(serviceName, type);
        return item != null ? item.getLastId() : "";
    }

    public static boolean isActive(String serviceName, String type) {
        DeviceIds item = findItem(serviceName, type);
        return item != null && item.isUseLastId();
    }

    public static String getLabel(String serviceName, String type) {
        DeviceIds item = findItem(serviceName, type);
        return item != null ? item.getSecondaryId() : "";
    }

    public static boolean isVisible(String serviceName, String type) {
        DeviceIds item = findItem(serviceName, type);
        return item != null && item.isUseSecondaryId();
    }

    public static String getMode(String serviceName, String type) {
        DeviceIds item = findItem(serviceName, type);
        return item != null ? item.getTertiaryId() : "";
    }

    public static boolean isRequired(String serviceName, String type) {
        DeviceIds item = findItem(serviceName, type);
        return item != null && item.isUseTertiaryId();
    }

    // Ids of the service's config for the given type tag, or null if either is missing
    private static DeviceIds findItem(String serviceName, String type) {
        InstDataHolder holder = HaCoreManager.getInstance().getInstData(serviceName);
        // A null holder short-circuits here, so getConfigByTag is never called on it; an unknown
        // tag makes getConfigByTag log an error and return null.
        InstConfigItem configByTag = holder != null ? holder.getConfigByTag(type) : null;
        if (configByTag != null) {
            return configByTag.getDeviceIds();
        }
        return null;
    }

    /**
     * Unlike the getters above, this method and isAllowedFor read flags on the config itself
     * rather than its DeviceIds, so they need only the holder and the tagged config to exist.
     */
    public static boolean isEnabledFor(String serviceName, String type) {
        InstDataHolder holder = HaCoreManager.getInstance().getInstData(serviceName);
        InstConfigItem configByTag = holder != null ? holder.getConfigByTag(type) : null;
        if (configByTag != null) {
            return configByTag.isEnabled();
        }
        return false;
    }

    public static boolean isAllowedFor(String serviceName, String type) {
        InstDataHolder holder = HaCoreManager.getInstance().getInstData(serviceName);
        InstConfigItem configByTag = holder != null ? holder.getConfigByTag(type) : null;
        if (configByTag != null) {
            return configByTag.isAllowed();
        }
        return false;
    }
}
