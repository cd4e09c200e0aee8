/*
 * One process-wide raw HashMap with no synchronization, shared through a public static field.
 */
package app.util;

import java.util.HashMap;

public final class StaticMapHolder {
    public static HashMap map = new HashMap();
}
