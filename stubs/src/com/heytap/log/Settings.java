// Stand-in for the HeyTap log SDK's settings: the business name and the upload (MDP) name and secret.
package com.heytap.log;

public class Settings {
    private final String business;
    private final String mdpName;
    private final String mdpSecret;

    public Settings(String business, String mdpName, String mdpSecret) {
        this.business = business;
        this.mdpName = mdpName;
        this.mdpSecret = mdpSecret;
    }

    public String getBusiness() {
        return business;
    }

    public String getMdpName() {
        return mdpName;
    }

    public String getMdpSecret() {
        return mdpSecret;
    }
}
