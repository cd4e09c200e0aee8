// Stand-in for the Honor ad SDK merged task that loads the three images of a feed card after layout.
// The int is the variant of the merged task; its caller uses one variant.
package tasks;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.viewholder.ThreePictureAdViewHolder;

public final class PostedTask implements Runnable {
    private final ThreePictureAdViewHolder holder;
    private final BaseAd ad;

    public PostedTask(ThreePictureAdViewHolder holder, BaseAd ad, int kind) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void run() {
        ThreePictureAdViewHolder.loadImageAsync(holder, ad);
    }
}
