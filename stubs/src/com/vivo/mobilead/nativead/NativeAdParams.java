// Stand-in for the vivo ad SDK classic native ad parameters (a type only here).
package com.vivo.mobilead.nativead;

public class NativeAdParams {
}
