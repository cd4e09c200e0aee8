// Stand-in for the Honor ad SDK playback statistics: the steps recorded since start, with their time
// offsets in ms, as a JSON object for the url.
package com.hihonor.adsdk.common.video;

import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayStats {
    private final JSONArray steps = new JSONArray();
    private String url;
    private long startTime;

    public synchronized void start(String url) {
        this.url = url;
        this.startTime = SystemClock.elapsedRealtime();
        while (steps.length() > 0) {
            steps.remove(0);
        }
    }

    public synchronized void record(String key) {
        steps.put(key + "@" + (SystemClock.elapsedRealtime() - startTime));
    }

    public synchronized String getStats(String url) {
        JSONObject stats = new JSONObject();
        try {
            stats.put("url", url);
            stats.put("sameUrl", url != null && url.equals(this.url));
            stats.put("steps", new JSONArray(steps.toString()));
        } catch (JSONException e) {
            return "{}";
        }
        return stats.toString();
    }
}
