/*
 * Immutable holder for the authority string that a capture setting carries.
 */
package app.picker;

public final class CaptureStrategy {

    public final String authority;

    public CaptureStrategy(String authority) {
        this.authority = authority;
    }
}
