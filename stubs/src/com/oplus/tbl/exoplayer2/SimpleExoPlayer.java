// Stand-in for the OPLUS TBL player fork's player (no decoding or output): keeps whether it should play and why
// that last changed; its ComponentListener is what the noisy-audio manager reaches the player through.
package com.oplus.tbl.exoplayer2;

public class SimpleExoPlayer {
    public boolean playWhenReady;
    public int playWhenReadyChangeReason;

    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int playWhenReadyChangeReason) {
        this.playWhenReady = playWhenReady && playerCommand != -1;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
    }

    public static final class ComponentListener implements NoisyAudioManager.NoisyAudioListener {
        public final SimpleExoPlayer simpleExoPlayer;

        public ComponentListener(SimpleExoPlayer simpleExoPlayer) {
            this.simpleExoPlayer = simpleExoPlayer;
        }
    }
}
