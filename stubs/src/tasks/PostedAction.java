// Stand-in for the Honor ad SDK merged task that loads the image of a vertical video card after layout.
// The int is the variant of the merged task; its caller uses one variant.
package tasks;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.viewholder.VerticalVideoViewHolder;

public final class PostedAction implements Runnable {
    private final VerticalVideoViewHolder holder;
    private final BaseAd ad;

    public PostedAction(VerticalVideoViewHolder holder, BaseAd ad, int kind) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void run() {
        VerticalVideoViewHolder.loadImageAsync(holder, ad);
    }
}
