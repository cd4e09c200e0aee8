/*
 * Builds four package-name strings once, at class initialization, each as "com." plus a vendor
 * name from VendorNames plus a fixed suffix.
 */
package com.ixtavio.cmn.biz.ststrategy.utils;

import com.ixtavio.cmn.an.vendor.VendorNames;

/**
 * 包名
 */
public class PackageNames {
    /**
     * 联盟的包名
     */
    public static final String unionPackage;

    /**
     * 应用商店的包名
     */
    public static final String marketPackage;

    /**
     * 另一应用商店的包名
     */
    public static final String secondaryMarketPackage;

    /**
     * 浏览器的包名
     */
    public static final String browserPackage;

    static {
        // Values are read once, so later changes to VendorNames fields are not reflected, and a
        // null vendor yields the text "null" in the name.
        String primaryVendor = VendorNames.primaryVendor;
        unionPackage = "com." + primaryVendor + ".union";
        marketPackage = "com." + primaryVendor + ".market";
        // Uses the secondary vendor with the same ".market" suffix.
        secondaryMarketPackage = "com." + VendorNames.secondaryVendor + ".market";
        browserPackage = "com." + VendorNames.browserVendor + ".browser";
    }
}
