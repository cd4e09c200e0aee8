/*
 * Callback through which decoded Metadata is delivered to a consumer.
 */
package media.metadata;

import com.oplus.tbl.exoplayer2.metadata.Metadata;

public interface MetadataOutput {
    void onMetadata(Metadata metadata);
}
