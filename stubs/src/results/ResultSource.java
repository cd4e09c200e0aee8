// Stand-in for a source of results; a ResultListener is told of its result.
package results;

public interface ResultSource {
    interface ResultListener {
        void onResult(ResultSource resultSource);
    }
}
