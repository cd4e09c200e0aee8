// Stand-in for the Honor ad SDK's obfuscated track result callback type (bean.c).
package com.hihonor.adsdk.base.bean;

public interface c {
    void hnadsa(Object track, boolean success);
}
