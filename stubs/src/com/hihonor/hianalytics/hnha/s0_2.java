// Stand-in for an obfuscated HiAnalytics log message type (s0_2): h(text) gives the text of a deferred log line.
package com.hihonor.hianalytics.hnha;

public class s0_2 {
    public static Object h(String text) {
        return text;
    }
}
