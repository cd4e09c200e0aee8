/*
 * Implements decode by checking the input's byte buffer and passing it to the subclass's
 * decodeBuffer, so subclasses only parse bytes. The buffer must be non-null, positioned at zero
 * and backed by an array with zero offset, so decodeBuffer can read the backing array from index
 * zero.
 */
package media.metadata;

import androidx.annotation.Nullable;

import com.oplus.tbl.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.android.exoplayer2.util.Assertions;

public abstract class SimpleMetadataDecoder implements MetadataDecoder {
    @Nullable
    public abstract Metadata decodeBuffer(TimedInputBuffer inputBuffer, ByteBuffer byteBuffer);

    @Override
    @Nullable
    public final Metadata decode(TimedInputBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.e;
        Objects.requireNonNull(byteBuffer);
        // A buffer sliced from a larger array, with arrayOffset 4 for example, fails this check
        // before any decoding.
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        if (inputBuffer.a()) {
            return null;
        }
        return decodeBuffer(inputBuffer, byteBuffer);
    }
}
