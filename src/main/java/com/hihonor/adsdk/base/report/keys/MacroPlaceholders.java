/*
 * Lists placeholder tokens as string constants, each an upper-case word set between double
 * underscores, with the fields in alphabetical order of their names. Each token opens and closes
 * with two underscores, and no inner word is preceded by two. So none of these tokens occurs
 * inside another: __TIME__ is not a substring of __SHOW_TIME__, and __PRICE__ is not a substring
 * of __WIN_PRICE__. A plain substring search for one token therefore never matches a different
 * token.
 */
package com.hihonor.adsdk.base.report.keys;

public interface MacroPlaceholders {
    public static final String action = "__ACTION__";
    public static final String auctionLoss = "__AUCTION_LOSS__";
    public static final String clickPressure = "__CLICK_PRESSURE__";
    public static final String code = "__CODE__";
    public static final String density = "__DENSITY__";
    public static final String downClickPressure = "__DOWN_CLICK_PRESSURE__";
    public static final String downTime = "__DOWN_TIME__";
    public static final String downX = "__DOWN_X__";
    public static final String downY = "__DOWN_Y__";
    public static final String ext = "__EXT__";
    public static final String extData = "__EXT_DATA__";
    public static final String gaid = "__GAID__";
    public static final String gaidMd5 = "__GAID_MD5__";
    public static final String height = "__HEIGHT__";
    public static final String highestLossPrice = "__HIGHEST_LOSS_PRICE__";
    /**
     * Same field name as TrackParamKeys.installType but a different string: here it is
     * __INSTALL_TYPE__, there install_type, so the two cannot be used in place of each other.
     */
    public static final String installType = "__INSTALL_TYPE__";
    public static final String maxShowRatio = "__MAX_SHOW_RATIO__";
    public static final String msg = "__MSG__";
    public static final String oaid = "__OAID__";
    public static final String oaidMd5 = "__OAID_MD5__";
    public static final String price = "__PRICE__";
    /**
     * __PRICE_RS__ begins with __PRICE_ but continues past it, so only the full __PRICE__ token,
     * with its closing underscores, identifies the plain price placeholder.
     */
    public static final String priceRs = "__PRICE_RS__";
    public static final String reqBody = "__REQ_BODY__";
    public static final String screenX = "__SCREEN_X__";
    public static final String screenY = "__SCREEN_Y__";
    public static final String showDuration = "__SHOW_DURATION__";
    public static final String showTime = "__SHOW_TIME__";
    public static final String sld = "__SLD__";
    public static final String src = "__SRC__";
    public static final String time = "__TIME__";
    public static final String trackMethod = "__TRACK_METHOD__";
    public static final String ts = "__TS__";
    public static final String upClickPressure = "__UP_CLICK_PRESSURE__";
    public static final String upTime = "__UP_TIME__";
    public static final String upX = "__UP_X__";
    public static final String upY = "__UP_Y__";
    public static final String width = "__WIDTH__";
    public static final String winPrice = "__WIN_PRICE__";
}
