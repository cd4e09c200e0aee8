// Stand-in for the ID SDK's query: this device has no id service, so each id reads "" and OUID_STATUS "FALSE".
package idsdk.query;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public final class IdQuery {
    public static final IdQuery INSTANCE = new IdQuery();

    private IdQuery() {
    }

    public HashMap<String, String> query(Context context, List<String> names) {
        HashMap<String, String> ids = new HashMap<>();
        for (String name : names) {
            ids.put(name, "OUID_STATUS".equals(name) ? "FALSE" : "");
        }
        return ids;
    }
}
