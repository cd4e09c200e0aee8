// Stand-in for the player SDK's logger type: one sink for priority-tagged log lines.
package logging;

public interface Logger {
    void print(int priority, String tag, String message, Throwable throwable);
}
