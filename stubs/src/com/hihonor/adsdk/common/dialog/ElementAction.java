// Stand-in for the Honor ad SDK's one-method callback type (common.dialog.ElementAction): takes one element.
package com.hihonor.adsdk.common.dialog;

public interface ElementAction<T> {
    void accept(T element);
}
