/*
 * Holds one shared single-thread executor, so tasks queued through instance run one at a time, in
 * submission order.
 */
package report.stat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportExecutor {
    public final ExecutorService executor;
    public static final ReportExecutor instance = new ReportExecutor();

    public ReportExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }
}
