/*
 * An IOException subclass whose single constructor takes only a message string.
 */
package com.google.gson2.c;

import java.io.IOException;

public final class d_2 extends IOException {
    private static final long serialVersionUID = 1;

    public d_2(String msg) {
        super(msg);
    }
}
