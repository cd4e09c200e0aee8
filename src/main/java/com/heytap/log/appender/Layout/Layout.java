/*
 * Base for log-event layouts: subclasses turn a LoggingEvent into text, while shared helpers
 * render the event's extras as "key:value" pairs ending in "|".
 */
package com.heytap.log.appender.Layout;

import android.text.TextUtils;

import com.heytap.log.collect.LoggingEvent;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Map;

public abstract class Layout {

  public abstract String format(LoggingEvent event);

  public String getExtra(LoggingEvent event) {
    StringBuilder builder = new StringBuilder();
    if (event.getExtras() != null) {
      Iterator<Map.Entry<String, String>> iterator = event.getExtras().entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, String> entry = iterator.next();
        String key = null;
        String value = null;
        try {
          key = entry.getKey();
          value = entry.getValue();
        } catch (Throwable ignore) {
        }
        // Entries with a null or empty key or value are skipped.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
          if ("RAMSize".equals(key)) {
            value = unitFormat(value) + "GB";
          }
          if ("InternalFreeSpace".equals(key)) {
            value = unitFormat(value) + "GB";
          }
          builder.append(key)
              .append(":")
              .append(value);
          if (iterator.hasNext()) {
            builder.append(", ");
          }
        }
      }
      // Added whenever extras is non-null, so an empty map yields "|" but null extras yield "".
      builder.append("|");
    }
    return builder.toString();
  }

  private String unitFormat(String value) {
    long valueLong = 0;
    try {
      valueLong = Long.parseLong(value);
    } catch (Throwable ignore) {
    }
    // Divides by 1024 twice with at most two decimals, so "3670016" gives "3.5" and unparseable
    // text gives "0".
    return new DecimalFormat("##.##").format((float) valueLong / 1024 / 1024);
  }

  public String getContentType() {
    return "text/plain";
  }
}
