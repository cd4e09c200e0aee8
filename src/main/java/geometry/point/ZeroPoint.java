/*
 * A stateless class standing for the point (0.0, 0.0): every ZeroPoint equals every other, all
 * share one constant hash code, and toString prints that pair.
 */
package geometry.point;

public class ZeroPoint {

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ZeroPoint)) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + (Float.floatToIntBits(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "(0.0,0.0)";
    }
}
