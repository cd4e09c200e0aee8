// Stand-in for a one-argument consumer.
package functions;

public interface Consumer {
    void accept(Object value);
}
