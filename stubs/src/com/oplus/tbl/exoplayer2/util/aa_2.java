// Stand-in for an obfuscated TBL player fork type held as the pre-cache configuration's cache (pre-caching is off).
package com.oplus.tbl.exoplayer2.util;

public final class aa_2 {
}
