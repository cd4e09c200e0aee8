// Stand-in for an R8-outlined helper (androidx.media.session.a_2, not part of AndroidX): d(k1, v1, k2, v2) = a new
// HashMap holding the two pairs.
package androidx.media.session;

import java.util.HashMap;

public final class a_2 {
    private a_2() {
    }

    public static HashMap<String, String> d(String k1, String v1, String k2, String v2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }
}
