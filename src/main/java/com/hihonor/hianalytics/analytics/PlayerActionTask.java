/*
 * One type serving two roles chosen by constructor: kinds 0 and 1 are deferred Function1 calls
 * that build a message from two strings and an int, and kind 2 is an ExoPlayer ListenerSet event
 * that forwards a position discontinuity to a Player.Listener. first, second and index are shared
 * across kinds, so their runtime types depend on kind.
 */
package com.hihonor.hianalytics.analytics;

import com.google.android.exoplayer2.Player;
import com.hihonor.hianalytics.threads.Function1;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerActionTask implements Function1, ListenerSet.Event {
    public final Object first;
    public final Object second;
    public final int index;
    public final int kind;

    public PlayerActionTask(String clientCode, String deviceType, int waitTime) {
        this.kind = 0;
        this.first = clientCode;
        this.second = deviceType;
        this.index = waitTime;
    }
    /**
     * The int comes second here, unlike the kind-0 constructor, which keeps the two overloads
     * distinct; it still lands in index and the last string in second.
     */
    public PlayerActionTask(String secret, int timeout, String apiUrl) {
        this.kind = 1;
        this.first = secret;
        this.index = timeout;
        this.second = apiUrl;
    }

    public PlayerActionTask(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.kind = 2;
        this.index = reason;
        this.first = oldPosition;
        this.second = newPosition;
    }

    @Override
    public final Object apply() {
        // Only kind 0 is tested; every other kind takes the default branch, which casts first and
        // second to String.
        switch (kind) {
            case 0:
                return ClientTaskHelper.buildClientMessage((String) first, (String) second, index);
            default:
                return RequestTaskHelper.buildRequestMessage((String) first, index, (String) second);
        }
    }

    @Override
    public final void invoke(Object target) {
        int reason = index;
        Player.PositionInfo oldPosition = (Player.PositionInfo) first;
        Player.PositionInfo newPosition = (Player.PositionInfo) second;
        Player.Listener listener = (Player.Listener) target;
        int i = com.google.android.exoplayer2.i_2.z0;
        // The listener gets both callbacks with the same reason, the reason-only form first and
        // then the form carrying the old and new positions.
        listener.onPositionDiscontinuity(reason);
        listener.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }
}
