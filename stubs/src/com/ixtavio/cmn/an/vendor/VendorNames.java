// Stand-in for the ixtavio vendor-name table. The code does not say which vendors it means, so no names are
// filled in here: the package names built from them stay unresolvable.
package com.ixtavio.cmn.an.vendor;

public final class VendorNames {
    public static final String primaryVendor = "";
    public static final String secondaryVendor = "";
    public static final String browserVendor = "";

    private VendorNames() {
    }
}
