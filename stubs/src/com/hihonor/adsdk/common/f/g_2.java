// Stand-in for the Honor ad SDK's obfuscated video listener action type (common.f.g_2): hnadsa(listener) tells one listener.
package com.hihonor.adsdk.common.f;

public interface g_2 {
    void hnadsa(Object listener);
}
