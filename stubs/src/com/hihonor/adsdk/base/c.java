// Stand-in for the Honor ad SDK's obfuscated ad load callback type (c) that the splash and interstitial callbacks are.
package com.hihonor.adsdk.base;

public interface c {
}
