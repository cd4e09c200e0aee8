// Stand-in for the TBL player fork's obfuscated listener event type (ge.t_2): accept(listener) tells one listener.
package ge;

public interface t_2 {
    void accept(Object listener);
}
