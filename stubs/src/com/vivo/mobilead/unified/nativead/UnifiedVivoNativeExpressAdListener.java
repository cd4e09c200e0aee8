// Stand-in for the vivo ad SDK native express ad listener (a type only here).
package com.vivo.mobilead.unified.nativead;

public interface UnifiedVivoNativeExpressAdListener {
}
