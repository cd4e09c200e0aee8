/*
 * A DecoderInputBuffer built with superclass argument 1 that adds a public long timeUs.
 */
package media.metadata;

import com.oplus.tbl.exoplayer2.decoder.DecoderInputBuffer;

public final class TimedInputBuffer extends DecoderInputBuffer {
   public long timeUs;

   public TimedInputBuffer() {
      super(1);
   }
}
