/*
 * Holds two int identifiers for mipmap images, read only by static reference.
 */
package cn.valbefen.androidlib;

public final class R$mipmap {


    public static final int ic_empty = 2131623961;

    public static final int image_loading_img = 2131624115;

    private R$mipmap() {
    }
}
