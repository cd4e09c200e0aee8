package com.oplus.tbl.exoplayer2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Holds a partial wake lock only while playback is wanted and staying awake is requested, so the
 * CPU keeps running with the screen off.
 */
public final class WakeLockManager {

  /**
   * Null when the system returns no power service; the wake lock is then never created and every
   * request does nothing.
   */
  public final @Nullable PowerManager powerManager;

  public @Nullable
  PowerManager.WakeLock wakeLock;
  public boolean stayAwake;
  public boolean playWhenReady;

  public WakeLockManager(Context context) {
    Context applicationContext = context.getApplicationContext();
    // The application context is used so that this object does not keep a short-lived context such
    // as an activity alive.
    powerManager =  (PowerManager) applicationContext.getSystemService(Context.POWER_SERVICE);
  }


  /**
   * Sets whether the device should stay awake. The wake lock is only held while both this and
   * {@link #playWhenReady} are set.
   */
  public final void setStayAwake(boolean stayAwake) {
    this.stayAwake = stayAwake;
    updateWakeLock();
  }

  /**
   * Sets whether playback should proceed, creating the wake lock on first use. Holding it needs
   * the {@link android.Manifest.permission#WAKE_LOCK} permission.
   */
  public final void setPlayWhenReady(boolean playWhenReady) {
    // The lock is created lazily, only once playback is first requested, so a player that never
    // plays never asks for one.
    if (playWhenReady && wakeLock == null) {
      if (powerManager == null) {
        Log.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
        // Returns before playWhenReady is stored, so the field keeps its old value when no lock
        // can be made.
        return;
      }

      wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
      // Not reference counted: repeated acquire calls hold it once, and one release frees it,
      // which lets updateWakeLock call acquire or release on every change without counting.
      wakeLock.setReferenceCounted(false);
    }

    this.playWhenReady = playWhenReady;
    updateWakeLock();
  }

  /**
   * Acquired with no timeout; it is held until a state change calls release.
   */
  @SuppressLint("WakelockTimeout")
  public final void updateWakeLock() {
    if (wakeLock == null) {
      return;
    }

    if (playWhenReady && stayAwake) {
      wakeLock.acquire();
    } else {
      wakeLock.release();
    }
  }
}
