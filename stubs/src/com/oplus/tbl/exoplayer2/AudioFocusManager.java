// Stand-in for the OPLUS TBL player fork's audio focus manager: holds the focus state and the audio attributes,
// passes player commands (-1 do not play, 0 wait for focus, 1 play) to the player, and its FocusHandler hands
// system focus changes to FocusChangeTask on the player's thread.
package com.oplus.tbl.exoplayer2;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import audio.AudioAttributes;

public class AudioFocusManager {
    public interface PlayerControl {
        void executePlayerCommand(int playerCommand);
    }

    public AudioAttributes audioAttributes;
    public int audioFocusState;
    private final AudioManager audioManager;
    private final PlayerControl playerControl;
    private final FocusHandler focusHandler;

    public AudioFocusManager(Context context, Handler eventHandler, PlayerControl playerControl) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.playerControl = playerControl;
        this.focusHandler = new FocusHandler(this, eventHandler);
    }

    public void executePlayerCommand(int playerCommand) {
        if (playerControl != null) {
            playerControl.executePlayerCommand(playerCommand);
        }
    }

    public void setAudioFocusState(int audioFocusState) {
        this.audioFocusState = audioFocusState;
    }

    public void abandonAudioFocusIfHeld() {
        if (audioFocusState != 0) {
            audioManager.abandonAudioFocus(focusHandler);
            setAudioFocusState(0);
        }
    }

    public static final class FocusHandler implements AudioManager.OnAudioFocusChangeListener {
        public final AudioFocusManager audioFocusManager;
        private final Handler handler;

        FocusHandler(AudioFocusManager audioFocusManager, Handler handler) {
            this.audioFocusManager = audioFocusManager;
            this.handler = handler;
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            handler.post(new FocusChangeTask(this, focusChange));
        }
    }
}
