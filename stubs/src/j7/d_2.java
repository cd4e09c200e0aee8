// Stand-in for the obfuscated bandwidth meter type (j7.d_2): an a_2 listener is told of each bandwidth sample.
package j7;

public final class d_2 {
    public interface a_2 {
        void p(int elapsedMs, long bytes, long bitrate);
    }
}
