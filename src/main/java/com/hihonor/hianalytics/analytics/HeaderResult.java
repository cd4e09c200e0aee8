/*
 * Holds a status code, a string value and optional multi-valued headers, and looks up one header
 * value by name and position.
 */
package com.hihonor.hianalytics.analytics;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class HeaderResult {
    private int code;

    private Map<String, List<String>> headers;

    private String value;

    public HeaderResult(int code, String value) {
        this(code, value, null);
    }

    /**
     * headers may be null; every lookup then returns null.
     */
    public HeaderResult(int code, String value, Map<String, List<String>> headers) {
        this.code = code;
        this.value = value;
        this.headers = headers;
    }

    public String getValue() {
        return value;
    }

    public String getHeader(String header) {
        return getHeaderValue(header, 0);
    }

    /**
     * Returns null when headers are null or empty, the name is empty or absent, or index is
     * outside 0..size-1; a two-value list allows only 0 or 1.
     */
    public String getHeaderValue(String header, int index) {
        int size;
        String headerValue = null;
        Map<String, List<String>> map = this.headers;
        if (!(map == null || map.isEmpty() || TextUtils.isEmpty(header))) {
            List<String> headerList = this.headers.get(header);
            // A missing name counts as size 0, so the range check fails for every index and
            // headerList is never dereferenced.
            if (headerList == null) {
                size = 0;
            } else {
                size = headerList.size();
            }
            if (index >= 0 && index < size) {
                headerValue = headerList.get(index);
            }
        }
        return headerValue;
    }

    public int getCode() {
        return code;
    }
}
