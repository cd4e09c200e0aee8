// Stand-in for the frame processor listener that is told of frame processing errors.
package videoframe;

import com.oplus.tbl.exoplayer2.at;

public interface FrameListener {
    void onError(at exception);
}
