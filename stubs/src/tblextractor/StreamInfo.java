// Stand-in for the tblextractor stream information; its timestamps are already times, so they convert unchanged.
package tblextractor;

public class StreamInfo {
    public long convertTimestamp(long timestamp) {
        return timestamp;
    }
}
