// Stand-in for the HiAnalytics auto-collection configuration type.
package com.hihonor.hianalytics.module.config;

public class HiAnalyticsAutoConfig {
}
