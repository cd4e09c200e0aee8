// Stand-in for the extractor stream information; its timestamps are already times, so they convert unchanged.
package extractor;

public class StreamInfo {
    public long convertTimestamp(long timestamp) {
        return timestamp;
    }
}
