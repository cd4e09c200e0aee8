// Stand-in for the media source track group kept in a Bundle; CREATOR rebuilds one (without its formats).
package mediasource;

import com.google.android.exoplayer2.f_2;

public final class TrackGroup implements f_2 {
    public static final f_2.a_2 CREATOR = bundle -> new TrackGroup();
}
