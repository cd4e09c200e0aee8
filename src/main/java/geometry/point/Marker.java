/*
 * An empty interface: implementing it adds no methods, only the type.
 */
package geometry.point;

public interface Marker {
}
