// Stand-in for the tblextractor timestamp seeker: a TimestampConverter turns a stream timestamp into a time.
package tblextractor;

public final class TimestampSeeker {
    public interface TimestampConverter {
        long convert(long timestamp);
    }
}
