// Stand-in for an R8-outlined string helper (androidx.appcompat.view.a_2, not part of AndroidX): c(a, b) = a + b.
package androidx.appcompat.view;

public final class a_2 {
    private a_2() {
    }

    public static String c(String a, String b) {
        return a + b;
    }
}
