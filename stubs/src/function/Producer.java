// Stand-in for the HiAnalytics lazy value.
package function;

public interface Producer {
    Object get();
}
