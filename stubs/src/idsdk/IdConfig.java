// Stand-in for the ID SDK's configuration: its worker pool and the id names a flag set stands for.
package idsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class IdConfig {
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private IdConfig() {
    }

    public static List<String> resolveIdNames(int flags) {
        List<String> names = new ArrayList<>();
        if ((flags & IdFlags.OUID) != 0) {
            names.add("OUID");
        }
        if ((flags & IdFlags.DUID) != 0) {
            names.add("DUID");
        }
        if ((flags & IdFlags.AUID) != 0) {
            names.add("AUID");
        }
        if ((flags & IdFlags.OUID_STATUS) != 0) {
            names.add("OUID_STATUS");
        }
        return names;
    }
}
