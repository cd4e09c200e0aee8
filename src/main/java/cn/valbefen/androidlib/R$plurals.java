/*
 * Holds one int identifier for a plurals entry; the private constructor blocks instances.
 */
package cn.valbefen.androidlib;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689476;

    private R$plurals() {
    }
}
