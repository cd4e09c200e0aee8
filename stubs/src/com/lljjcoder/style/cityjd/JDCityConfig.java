// Stand-in for the city picker's JDCityConfig (liji.library.dev:citypickerview, not served), written
// from the app's callers: which levels the picker offers; the stand-in picker always offers
// province, then city (PRO_CITY).
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    private ShowType showType = ShowType.PRO_CITY;

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public enum ShowType {
        PRO_CITY
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
