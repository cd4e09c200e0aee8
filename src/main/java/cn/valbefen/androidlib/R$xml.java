/*
 * Holds int identifiers for XML resources; the four standalone_badge values are consecutive, and
 * util_code_provider_paths skips one value after them.
 */
package cn.valbefen.androidlib;

public final class R$xml {

    public static final int standalone_badge = 2132017165;
    public static final int standalone_badge_gravity_bottom_end = 2132017166;

    public static final int standalone_badge_gravity_bottom_start = 2132017167;
    public static final int standalone_badge_gravity_top_start = 2132017168;
    public static final int util_code_provider_paths = 2132017170;

    private R$xml() {
    }
}
