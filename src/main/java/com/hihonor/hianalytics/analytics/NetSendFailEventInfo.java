/*
 * Groups send events and a failure count under an app ID, with equality and hashing based on the
 * app ID alone.
 */
package com.hihonor.hianalytics.analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

public class NetSendFailEventInfo {
    public String appId;
    public Set<NetSendEvent> events = new HashSet<>();
    public int failCount = 0;

    public NetSendFailEventInfo() {
    }

    public NetSendFailEventInfo(String str) {
        this.appId = str;
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return "NetSendFaiEventInfo#" + hashCode() + "{" + "appId=" + this.appId + ",failCount=" + this.failCount + ",size=" + this.events.size() + '}';
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        // Instances with the same app ID, including two null IDs, are equal whatever their events
        // or counts, so a hash set keeps one per app.
        return (obj instanceof NetSendFailEventInfo) && TextUtils.equals(this.appId, ((NetSendFailEventInfo) obj).appId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.appId;
        // A null app ID hashes to 527, and any other ID adds 527 to the string's hash.
        return (str == null ? 0 : str.hashCode()) + 527;
    }
}
