// Stand-in for the Honor ad SDK's obfuscated one-method callback type (g_2): takes one element.
package com.hihonor.adsdk.common.dialog;

public interface g_2 {
    void hnadsa(Object element);
}
