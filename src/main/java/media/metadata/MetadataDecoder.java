/*
 * Contract for turning one timed input buffer into Metadata, or null.
 */
package media.metadata;

import androidx.annotation.Nullable;

import com.oplus.tbl.exoplayer2.metadata.Metadata;

public interface MetadataDecoder {
    @Nullable
    Metadata decode(TimedInputBuffer inputBuffer);
}
