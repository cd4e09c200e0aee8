// Stand-in for the video colour information kept in a Bundle: fieldKey(i) is the key of field i; CREATOR, the app's
// colour info creator, rebuilds one.
package video;

import com.google.android.exoplayer2.f_2;

public final class VideoColorInfo implements f_2 {
    public static final f_2.a_2 CREATOR = app.player.BundleCreator.colorInfoCreator;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public VideoColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
