// Stand-in for the OPLUS TBL player fork's marker of unstable API types.
package com.oplus.tbl.exoplayer2.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface UnstableApi {
}
