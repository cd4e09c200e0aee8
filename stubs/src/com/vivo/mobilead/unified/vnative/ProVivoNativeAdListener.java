// Stand-in for the vivo ad SDK native ad listener (a type only here).
package com.vivo.mobilead.unified.vnative;

public interface ProVivoNativeAdListener {
}
