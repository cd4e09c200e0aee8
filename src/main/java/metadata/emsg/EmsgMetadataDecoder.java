/*
 * Decodes an emsg body into one EventMessage wrapped in Metadata: two null-terminated strings, two
 * unsigned 32-bit values, then the remaining bytes as payload.
 */
package metadata.emsg;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class EmsgMetadataDecoder extends SimpleMetadataDecoder {

  @Override
  public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    // Reads from index 0 of the backing array up to limit, so the buffer must expose an array and
    // hold the message from its start.
    return new Metadata(decode(new ParsableByteArray(buffer.array(), buffer.limit())));
  }

  private EventMessage decode(ParsableByteArray emsgData) {
    // requireNonNull throws NullPointerException when a string can't be read, which fails the
    // whole decode.
    String schemeIdUri = Objects.requireNonNull(emsgData.readNullTerminatedString());
    String value = Objects.requireNonNull(emsgData.readNullTerminatedString());
    long durationMs = emsgData.readUnsignedInt();
    long id = emsgData.readUnsignedInt();
    // the rest of the buffer is the message payload
    byte[] messageData =
        Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit());
    return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
  }

}
