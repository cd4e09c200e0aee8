// Stand-in for an R8-outlined string helper (android.support.v4.media.f_2): d(s) = new StringBuilder(s).
package android.support.v4.media;

public final class f_2 {
    private f_2() {
    }

    public static StringBuilder d(String s) {
        return new StringBuilder(s);
    }
}
