// Stand-in for the Honor ad SDK track report result callback.
package com.hihonor.adsdk.base.bean;

public interface TrackResultCallback<T> {
    void onResult(T item, boolean success);
}
