// Stand-in for the HiAnalytics resolver callback: a value on demand.
package callback;

public interface ObjectConsumer {
    Object get();
}
