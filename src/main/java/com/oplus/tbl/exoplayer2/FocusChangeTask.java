/*
 * Runnable that applies one audio focus change value to the AudioFocusManager reached through its
 * handler. A loss or duck value sets a new focus state and may first send player command 0. A
 * value of -1 sends command -1 and gives up focus, and 1 sets state 1 before sending command 1.
 * Any other value is passed to b.e.
 */
package com.oplus.tbl.exoplayer2;

import androidx.concurrent.futures.b;

import audio.AudioAttributes;

public final class FocusChangeTask implements Runnable {
  public final AudioFocusManager.FocusHandler handler;
  public final int focusChangeType;

  public FocusChangeTask(AudioFocusManager.FocusHandler handler, int focusChangeType) {
    this.handler = handler;
    this.focusChangeType = focusChangeType;
  }

  @Override
  public final void run() {
    AudioFocusManager manager = this.handler.audioFocusManager;
    int focusChange = this.focusChangeType;
    if (focusChange == -3 || focusChange == -2) {
      int focusState;
      AudioAttributes audioAttributes = manager.audioAttributes;
      // A transient loss, or a duck request for content of type 1, waits for focus to return
      // instead of ducking.
      if (focusChange == -2 || (audioAttributes != null && audioAttributes.contentType == 1)) {
        manager.executePlayerCommand(0);
        focusState = 2;
      } else {
        focusState = 3;
      }
      manager.setAudioFocusState(focusState);
    } else if (focusChange == -1) {
      manager.executePlayerCommand(-1);
      manager.abandonAudioFocusIfHeld();
    } else if (focusChange == 1) {
      manager.setAudioFocusState(1);
      manager.executePlayerCommand(1);
    } else {
      b.e("Unknown focus change type: ", focusChange, "AudioFocusManager");
    }
  }
}
