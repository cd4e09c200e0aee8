// Stand-in for the zk ad-layer engine's element hook: applies an input (a parser or a new value) to an element.
package com.zk.adengine.lk_sdk.interfaces;

public interface ElementParser {
    Object apply(Object input);
}
