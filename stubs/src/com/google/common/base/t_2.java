// Stand-in for an obfuscated supplier type (t_2) of the app's repackaged Guava, which the served Guava does not hold.
package com.google.common.base;

public interface t_2 {
    Object get();
}
