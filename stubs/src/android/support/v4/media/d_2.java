// Stand-in for an R8-outlined string helper (android.support.v4.media.d_2): b(s, i) = s + i.
package android.support.v4.media;

public final class d_2 {
    private d_2() {
    }

    public static String b(String s, int i) {
        return s + i;
    }
}
