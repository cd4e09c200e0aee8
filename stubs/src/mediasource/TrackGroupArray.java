// Stand-in for the media source array of track groups kept in a Bundle.
package mediasource;

import com.google.android.exoplayer2.f_2;

public final class TrackGroupArray implements f_2 {
    public final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
    }
}
