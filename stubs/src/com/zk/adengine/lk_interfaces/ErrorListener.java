// Stand-in for the zk ad-layer engine's error listener.
package com.zk.adengine.lk_interfaces;

public interface ErrorListener {
    void onError(String error);
}
