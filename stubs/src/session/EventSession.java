// Stand-in for the HiAnalytics event session: the batches it holds.
package session;

import event.EventBatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventSession {
    public final List<EventBatch> batches = new CopyOnWriteArrayList<>();

    /** A batch that listens to its session. */
    public interface SessionListener extends EventBatch {
    }
}
