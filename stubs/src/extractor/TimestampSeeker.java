// Stand-in for the extractor timestamp seeker: a TimestampConverter turns a stream timestamp into a time.
package extractor;

public final class TimestampSeeker {
    public interface TimestampConverter {
        long convert(long timestamp);
    }
}
