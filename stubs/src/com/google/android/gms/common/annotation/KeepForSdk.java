// Stand-in for Google Play services' @KeepForSdk marker (the files that use it need no play-services dependency).
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;

@Documented
public @interface KeepForSdk {
}
