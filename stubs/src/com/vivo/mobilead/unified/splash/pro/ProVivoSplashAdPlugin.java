// Stand-in for the vivo ad SDK bundled pro splash ad implementation (a type only here).
package com.vivo.mobilead.unified.splash.pro;

public class ProVivoSplashAdPlugin {
}
