// Stand-in for the HeyTap log SDK's logging event: the extra key/value pairs a layout appends.
package com.heytap.log.collect;

import java.util.Map;

public class LoggingEvent {
    private final Map<String, String> extras;

    public LoggingEvent(Map<String, String> extras) {
        this.extras = extras;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
