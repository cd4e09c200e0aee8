// Stand-in for a batch of events handed to an events Consumer.
package events;

public class EventBatch {
}
