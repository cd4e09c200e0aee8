// Stand-in for the Honor ad SDK tracking urls of an ad: the common monitor urls and the reward-reach urls.
package com.hihonor.adsdk.base.bean;

import java.util.ArrayList;
import java.util.List;

public class TrackUrl {
    public List<String> commons = new ArrayList<>();
    public List<String> feedReach = new ArrayList<>();

    public List<String> getCommons() {
        return commons;
    }

    public List<String> getFeedReach() {
        return feedReach;
    }
}
