// Stand-in for a one-argument consumer.
package callback;

public interface Consumer {
    void accept(Object value);
}
