/*
 * Keeps privacy data in the direct-boot-safe preferences file. Each save writes the data string
 * plus the current time in milliseconds under a separate key, but reads return only the data, or
 * "" when none is stored.
 */
package com.hihonor.hianalytics.analytics;

class DirectBootPrivacyStore extends PrivacyStore {
    public DirectBootPrivacyStore() {}

    @Override
    public void saveData(String str) {
        SpHelper.put("sp_name_direct_boot_safe", true,
                "NewPrivacyDataDirect", (Object) str);
        SpHelper.put("sp_name_direct_boot_safe", true,
                "NewPrivacyTimeDirect", (Object) String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public String getData() {
        return SpHelper.get("sp_name_direct_boot_safe", true,
                "NewPrivacyDataDirect", "");
    }
}
