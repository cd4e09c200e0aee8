// Stand-in for the ixtavio mob SDK host-app information provider.
package com.ixtavio.mobad.api;

public interface SdkInfoProvider {
    String getAppId();

    void setSdkFlag(int sdkFlag);

    boolean hasPermission(String permissionName);

    String getAppName();

    void reset();

    int getVersion();

    Info getExtraInfoHolder();

    class Info {
        public String token;
    }
}
