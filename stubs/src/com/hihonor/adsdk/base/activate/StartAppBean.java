// Stand-in for the Honor ad SDK app start request: target package/class, deeplink url, source and
// fallback switches.
package com.hihonor.adsdk.base.activate;

public class StartAppBean {
    public boolean directLink;
    public boolean fallbackEnabled;
    public String packageName;
    public String className;
    public String sourceId;
    public int sourceType;
    public String loadUrl;

    public boolean isDirectLink() {
        return directLink;
    }

    public boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClassName() {
        return className;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getLoadUrl() {
        return loadUrl;
    }
}
