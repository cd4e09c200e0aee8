// Stand-in for the consumer of event batches.
package events;

public interface Consumer {
    void consume(EventBatch batch);
}
