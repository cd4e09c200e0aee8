// Stand-in for the HiAnalytics event batch: made ready before it joins a session.
package event;

public interface EventBatch {
    void prepare();
}
