// Stand-in for an R8-outlined arithmetic helper under this obfuscated name: a(x, y, scale, offset) = (x - y) * scale + offset.
package androidx.appcompat.graphics.drawable;

public final class a_2 {
    private a_2() {
    }

    public static float a(float x, float y, float scale, float offset) {
        return (x - y) * scale + offset;
    }
}
