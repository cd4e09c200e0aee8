/*
 * Stores one object used in two ways: invoke reports it as Metadata to a player listener, and get
 * builds a startService exception message from it, so an instance suits only one of the two.
 */
package app.player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;

import logging.MessageSupplier;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEventAction implements ListenerSet.Event, MessageSupplier {
    public final Object event;

    public MetadataEventAction(Object obj) {
        this.event = obj;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onMetadata((Metadata) event);
    }

    @Override
    public final Object get() {
        return "startService exception=" + ((Exception) event);
    }
}
