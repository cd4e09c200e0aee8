// Stand-in for the HiAnalytics privacy data store base.
package com.hihonor.hianalytics.analytics;

abstract class PrivacyStore {
    public abstract void saveData(String data);

    public abstract String getData();
}
