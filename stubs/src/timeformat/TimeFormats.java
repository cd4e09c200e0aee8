// Stand-in for the player SDK's shared time format of log lines.
package timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeFormats {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private TimeFormats() {
    }
}
