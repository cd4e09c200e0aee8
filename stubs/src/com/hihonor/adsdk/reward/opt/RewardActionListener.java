// Stand-in for the Honor ad SDK reward action callbacks: video finished, close tapped.
package com.hihonor.adsdk.reward.opt;

public interface RewardActionListener {
    void onVideoComplete();

    void onCloseClick();
}
