// Stand-in for the HiAnalytics result source and the listener it registers with.
package result;

public interface ResultSource {
    interface ResultListener {
        void register(ResultSource source);
    }
}
