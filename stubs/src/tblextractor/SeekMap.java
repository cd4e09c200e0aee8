// Stand-in for the tblextractor seek map: the stream's duration and whether it can seek; DurationOnly knows only a
// duration and cannot seek.
package tblextractor;

public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();

    class DurationOnly implements SeekMap {
        private final long durationUs;

        public DurationOnly(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }
    }
}
