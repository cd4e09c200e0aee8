// Stand-in for the repackaged Gson object-constructor interface (obfuscated name j_2): a() builds a new instance.
package com.google.gson2.a;

public interface j_2 {
    Object a();
}
