package com.oplus.tbl.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

import compat.SdkCompat;

/**
 * Pauses the player when audio is about to become noisy, e.g. when headphones are disconnected.
 * Should be registered by the player after creation and unregistered before release so that the
 * receiver does not leak.
 */
public final class NoisyAudioManager {

    /**
     * A listener for {@link android.media.AudioManager#ACTION_AUDIO_BECOMING_NOISY}.
     */
    public interface NoisyAudioListener {}

    public final Context context;
    public final NoisyAudioReceiver receiver;
    public boolean registered;

    public NoisyAudioManager(Context context, Handler eventHandler, NoisyAudioListener listener) {
        this.context = context.getApplicationContext();
        receiver = new NoisyAudioReceiver(eventHandler, listener);
    }

    /**
     * Idempotent: registering twice or unregistering twice does nothing, which matters because
     * unregisterReceiver throws for a receiver that is not registered.
     */
    public final void setRegistered(boolean enabled) {
        if (enabled && !registered) {
            // From API 33 a runtime receiver must declare whether it is exported; this broadcast
            // comes from the system, so it is registered as exported.
            if (SdkCompat.SDK_INT >= 33) {
                context.registerReceiver(
                        receiver,
                        new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
                        Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(
                        receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            }
            registered = true;
        } else if (!enabled && registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {

        public final Handler handler;
        public final NoisyAudioListener listener;

        public NoisyAudioReceiver(Handler handler, NoisyAudioListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                // The broadcast is handed to the event handler so the player is only touched on
                // that handler's thread.
                handler.post(this);
            }
        }

        @Override
        public final void run() {
            // Checked again on the handler thread, since the receiver may have been unregistered
            // after the post was queued.
            if (registered) {
                // Stop playing because the audio output is becoming noisy.
                ((SimpleExoPlayer.ComponentListener) listener).simpleExoPlayer.updatePlayWhenReady(false,
                        -1,
                        3);
            }
        }
    }
}
