// Stand-in for the player's ID3 decoder: a FramePredicate picks the frames to decode; NO_FRAMES_PREDICATE picks none.
package exometadata;

import androidx.room.d0_2;

public final class Id3Decoder {
    public static final d0_2 NO_FRAMES_PREDICATE = new d0_2(1);

    public interface FramePredicate {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
