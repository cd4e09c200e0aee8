/*
 * A stateless final class whose only declared member, a toString override, returns null.
 */
package geometry.point;

public final class EmptyPoint {
    @Override
    public final String toString() {
        return null;
    }
}
