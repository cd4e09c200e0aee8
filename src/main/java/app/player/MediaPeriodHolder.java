package app.player;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ClippingMediaPeriod;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.util.Log;

import java.util.Objects;

// Holds a media period together with its sample streams and track selection state.
public final class MediaPeriodHolder {

    /**
     * Created in the constructor. It is wrapped in a ClippingMediaPeriod only when info has a set
     * end position; otherwise it is the child period itself.
     */
    public final MediaPeriod mediaPeriod;
    public final Object uid;
    /**
     * Holds one slot per renderer. mediaPeriod.l fills it, and applyTrackSelection then adds empty
     * streams for renderers with track type -2.
     */
    public final SampleStream[] sampleStreams;
    /**
     * Holds one flag per renderer and is recomputed on every applyTrackSelection call.
     */
    public final boolean[] mayRetainStreamFlags;

    public MediaPeriodInfo info;
    public long rendererPositionOffsetUs;

    public boolean prepared;
    public boolean hasEnabledTracks;
    /**
     * isLinked is true only while this is null, so once a successor is set, enabling and disabling
     * track selections do nothing.
     */
    @Nullable public MediaPeriodHolder next;

    public final RendererCapabilities[] renderers;
    public final TrackSelector trackSelector;
    public final MediaSourceList mediaSourceQueue;

    public x6.z trackGroups;
    public TrackSelectorResult periodTrackSelectorResult;
    public boolean shouldTrim;

    /**
     * Looks up the source holder by the first element of the period uid and creates the child
     * period through it. Throws ClassCastException if the uid is not a Pair, and
     * NullPointerException if no holder is registered under it.
     */
    public MediaPeriodHolder(
        RendererCapabilities[] renderers,
        long rendererPositionOffsetUs,
        TrackSelector trackSelector,
        j7.b allocator,
        MediaSourceList mediaSourceList,
        MediaPeriodInfo info,
        TrackSelectorResult emptyTrackSelectorResult) {
      this.renderers = renderers;
      this.rendererPositionOffsetUs = rendererPositionOffsetUs;
      this.trackSelector = trackSelector;
      this.mediaSourceQueue = mediaSourceList;
      MediaSource.MediaPeriodId id = info.id;
      uid = id.a;
      this.info = info;
      trackGroups = x6.z.f;
      periodTrackSelectorResult = emptyTrackSelectorResult;
      sampleStreams = new SampleStream[renderers.length];
      mayRetainStreamFlags = new boolean[renderers.length];
      long startPositionUs = info.startPositionUs;
      long endPositionUs = info.endPositionUs;
      Objects.requireNonNull(mediaSourceList);
      // The period uid is a Pair whose first element identifies the media source holder.
      Pair periodUid = (Pair) id.a;
      Object holderUid = periodUid.first;
      MediaSource.MediaPeriodId childPeriodId = id.b(periodUid.second);
      MediaSourceList.MediaSourceHolder holder =
          (MediaSourceList.MediaSourceHolder) mediaSourceList.d.get(holderUid);
      // This check fails before any list of mediaSourceList is changed.
      Objects.requireNonNull(holder);
      mediaSourceList.i.add(holder);
      MediaSourceList.MediaSourceAndListener disabledChild = mediaSourceList.h.get(holder);
      if (disabledChild != null) {
        disabledChild.a.h(disabledChild.b);
      }
      holder.c.add(childPeriodId);
      MediaPeriod childPeriod = holder.a.a(childPeriodId, allocator, startPositionUs);
      // The unwrapped child period is mapped to its holder here, so release must pass the child
      // and not the clipping wrapper.
      mediaSourceList.c.put(childPeriod, holder);
      mediaSourceList.d();
      // -9223372036854775807L marks an unset end position, in which case no clipping is applied.
      mediaPeriod =
          endPositionUs != -9223372036854775807L
              ? new ClippingMediaPeriod(childPeriod, true, 0L, endPositionUs)
              : childPeriod;
    }

    /**
     * Sum of the period start and the renderer offset. For example, a start of 500000 and an
     * offset of 1000000 give 1500000.
     */
    public long getRendererOffset() {
      return info.startPositionUs + rendererPositionOffsetUs;
    }

    /**
     * Never true before preparation. A prepared period with no enabled tracks counts as fully
     * buffered even if c() has not reached the end.
     */
    public boolean isFullyBuffered() {
      return prepared && (!hasEnabledTracks || mediaPeriod.c() == Long.MIN_VALUE);
    }

    public long getBufferedPositionUs() {
      // An unprepared period reports its start position as buffered.
      if (!prepared) {
        return info.startPositionUs;
      }
      // With no enabled tracks the period is treated as if it had reached the end of the source,
      // so durationUs is returned.
      long bufferedPositionUs = hasEnabledTracks ? mediaPeriod.c() : Long.MIN_VALUE;
      // Long.MIN_VALUE marks the end of the source.
      return bufferedPositionUs == Long.MIN_VALUE ? info.durationUs : bufferedPositionUs;
    }

    /**
     * Only computes the selection and applies playbackSpeed to each non-null entry. The period is
     * not changed until applyTrackSelection.
     */
    public TrackSelectorResult selectTracks(
        float playbackSpeed, Timeline timeline) throws ExoPlaybackException {
      MediaSource.MediaPeriodId periodId = info.id;
      TrackSelectorResult selectorResult =
          trackSelector.d(
              renderers,
              trackGroups);
      for (ExoTrackSelection trackSelection : selectorResult.c) {
        if (trackSelection != null) {
          trackSelection.a(playbackSpeed);
        }
      }
      return selectorResult;
    }

    /**
     * Applies a track selection to this period.
     *
     * @param trackSelectorResult The track selection result to apply.
     * @param positionUs The position in microseconds to seek to when applying the result.
     * @param forceRecreateStreams Whether no existing stream may be retained.
     * @param streamResetFlags Output flags, one per renderer, filled by the media period.
     * @return The position in microseconds returned by the media period.
     */
    public long applyTrackSelection(
        TrackSelectorResult trackSelectorResult,
        long positionUs,
        boolean forceRecreateStreams,
        boolean[] streamResetFlags) {
      // A stream may be kept only when recreation is not forced and the new result matches the
      // current one for that renderer. Indexes must stay below renderers.length.
      for (int i = 0; i < trackSelectorResult.a; i++) {
        mayRetainStreamFlags[i] =
            !forceRecreateStreams && trackSelectorResult.a(periodTrackSelectorResult, i);
      }

      // Clear the streams of renderers without a track type (-2) before the media period sees them.
      for (int i = 0; i < renderers.length; i++) {
        if (((BaseRenderer) renderers[i]).c == -2) {
          sampleStreams[i] = null;
        }
      }

      // Selections are disabled under the old result and enabled under the new one. Swapping these
      // steps would toggle the wrong selections.
      disableTrackSelectionsInResult();
      periodTrackSelectorResult = trackSelectorResult;
      enableTrackSelectionsInResult();

      // Update track selection and associated sample streams.
      ExoTrackSelection[] trackSelections = trackSelectorResult.c;
      // May keep, replace or clear entries of sampleStreams and sets streamResetFlags. The
      // returned position is the one actually used.
      long positionUs2 =
          mediaPeriod.l(
              trackSelections,
              mayRetainStreamFlags,
              sampleStreams,
              streamResetFlags,
              positionUs);

      // Enabled renderers without a track type get an empty sample stream.
      for (int i = 0; i < renderers.length; i++) {
        // Added only after mediaPeriod.l, so the media period never handles these empty streams.
        if (((BaseRenderer) renderers[i]).c == -2 && periodTrackSelectorResult.b(i)) {
          sampleStreams[i] = new f1.a_2();
        }
      }

      // Renderers with track type -2 never count, so a period whose only streams are such empty
      // ones reports no enabled tracks.
      hasEnabledTracks = false;
      for (int i = 0; i < sampleStreams.length; i++) {
        if (sampleStreams[i] != null) {
          // A non-null stream requires its renderer to be enabled. A null stream requires no
          // selection for that renderer.
          l7.a_2.e(periodTrackSelectorResult.b(i));
          if (((BaseRenderer) renderers[i]).c != -2) {
            hasEnabledTracks = true;
          }
        } else {
          l7.a_2.e(trackSelections[i] == null);
        }
      }

      return positionUs2;
    }

    /** Releases the media period. */
    public void release() {
      // Done before the release call, so selections are turned off even if the release throws.
      disableTrackSelectionsInResult();
      try {
        if (mediaPeriod instanceof ClippingMediaPeriod) {
          // Releases the child period registered in the constructor, not the clipping wrapper.
          mediaSourceQueue.h(((ClippingMediaPeriod) mediaPeriod).c);
        } else {
          mediaSourceQueue.h(mediaPeriod);
        }
      } catch (RuntimeException e) {
        Log.d("MediaPeriodHolder", "Period release failed.", e);
      }
    }

    /**
     * Resets the clipping window to start 0 and end from info, with an unset end becoming
     * Long.MIN_VALUE. A holder built without clipping never gains it.
     */
    public void updateClipping() {
      if (mediaPeriod instanceof ClippingMediaPeriod) {
        long endUs = info.endPositionUs;
        if (endUs == -9223372036854775807L) {
          endUs = Long.MIN_VALUE;
        }
        ClippingMediaPeriod clippingMediaPeriod = (ClippingMediaPeriod) mediaPeriod;
        clippingMediaPeriod.g = 0L;
        clippingMediaPeriod.h = endUs;
      }
    }

    public void enableTrackSelectionsInResult() {
      // Track selections are only toggled on a holder without a successor.
      if (!isLinked()) {
        return;
      }
      for (int i = 0; i < periodTrackSelectorResult.a; i++) {
        boolean rendererEnabled = periodTrackSelectorResult.b(i);
        ExoTrackSelection trackSelection = periodTrackSelectorResult.c[i];
        if (rendererEnabled && trackSelection != null) {
          // Called only for renderers that are enabled in the current result and have a selection.
          trackSelection.d();
        }
      }
    }

    public void disableTrackSelectionsInResult() {
      // Track selections are only toggled on a holder without a successor.
      if (!isLinked()) {
        return;
      }
      for (int i = 0; i < periodTrackSelectorResult.a; i++) {
        boolean rendererEnabled = periodTrackSelectorResult.b(i);
        ExoTrackSelection trackSelection = periodTrackSelectorResult.c[i];
        if (rendererEnabled && trackSelection != null) {
          // Mirrors enableTrackSelectionsInResult, with the same renderer and null checks.
          trackSelection.disable();
        }
      }
    }

    public boolean isLinked() {
      return next == null;
    }
}
