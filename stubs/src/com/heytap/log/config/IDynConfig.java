// Stand-in for the HeyTap log SDK's dynamic configuration: baggage infos and the log configuration text.
package com.heytap.log.config;

public interface IDynConfig {
    String getBaggageInfos();

    String getBaggageInfos(String param);

    String getNxLogConfig();
}
