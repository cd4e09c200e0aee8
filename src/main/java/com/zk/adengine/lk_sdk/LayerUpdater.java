/*
 * Runs one context update, then posts another only while the context's repeating flag stays set.
 */
package com.zk.adengine.lk_sdk;

public final class LayerUpdater implements Runnable {
	public final AdContext layer;

	public LayerUpdater(AdContext e_l) {
		layer = e_l;
	}

	@Override
	public void run() {
		layer.update();
		if (layer.repeating) {
			layer.postUpdate();
		}
	}
}
