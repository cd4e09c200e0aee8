// Stand-in for an R8-outlined string helper (androidx.appcompat.view.menu.a_2, not part of AndroidX): c(i, s) = i + s.
package androidx.appcompat.view.menu;

public final class a_2 {
    private a_2() {
    }

    public static String c(int i, String s) {
        return i + s;
    }
}
