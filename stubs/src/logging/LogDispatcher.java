// Stand-in for the player SDK's log dispatcher: hands each line to every installed logger.
package logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogDispatcher implements Logger {
    public final List<Logger> loggers = new CopyOnWriteArrayList<>();

    @Override
    public void print(int priority, String tag, String message, Throwable throwable) {
        for (Logger logger : loggers) {
            logger.print(priority, tag, message, throwable);
        }
    }
}
