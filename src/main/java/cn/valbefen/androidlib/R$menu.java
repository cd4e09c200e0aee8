/*
 * Holds one int identifier, for the ucrop_menu_activity menu; the class cannot be instantiated.
 */
package cn.valbefen.androidlib;

public final class R$menu {

    public static final int ucrop_menu_activity = 2131558403;

    private R$menu() {
    }
}
