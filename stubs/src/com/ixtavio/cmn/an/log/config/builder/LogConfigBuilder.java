// Stand-in for the ixtavio log configuration builder: keeps the tag prefix and the console level that
// LogTool.init applies; file logging is not kept (no log files are written).
package com.ixtavio.cmn.an.log.config.builder;

import android.content.Context;

public class LogConfigBuilder {
    public String prefix;
    public int consoleLogLevel = android.util.Log.INFO;

    public LogConfigBuilder setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public LogConfigBuilder setFileLogLevel(int level) {
        return this;
    }

    public LogConfigBuilder setConsoleLogLevel(int level) {
        this.consoleLogLevel = level;
        return this;
    }

    public LogConfigBuilder setPolicy(int policy) {
        return this;
    }

    public LogConfigBuilder build(Context context) {
        return this;
    }
}
