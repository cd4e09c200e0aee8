// Stand-in for the vivo ad SDK classic native ad listener (a type only here).
package com.vivo.ad.nativead;

public interface NativeAdListener {
}
