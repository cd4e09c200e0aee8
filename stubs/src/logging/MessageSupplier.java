// Stand-in for the HiAnalytics lazy log message.
package logging;

public interface MessageSupplier {
    Object get();
}
