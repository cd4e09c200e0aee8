// Stand-in for the TBL player fork's obfuscated processor holder (zc.l_2): a.d is the processor it holds.
package zc;

public class l_2 {
    public a_2 a;

    public static class a_2 {
        public Object d;
    }
}
