/*
 * Runnable that calls the reporter's queryAndSubmit for one event id, so it can run on the report
 * executor.
 */
package report.stat;

public final class QueryAndSubmitTask implements Runnable {
    public final StatReporter reporter;
    public final String eventId;

    public QueryAndSubmitTask(StatReporter reporter, String eventId) {
        this.reporter = reporter;
        this.eventId = eventId;
    }

    @Override
    public final void run() {
        reporter.queryAndSubmit(eventId);
    }
}
