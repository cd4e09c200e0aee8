// Stand-in for the Honor ad SDK listener holder handed to a loader.
package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.callback.BaseListener;

public class ListenerHolder<L extends BaseListener> {
    public final L listener;

    public ListenerHolder(L listener) {
        this.listener = listener;
    }
}
