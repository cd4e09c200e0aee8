// Stand-in for the HiAnalytics event record of a report (element type of the event list).
package com.hihonor.hianalytics.analytics;

public class EventData {
}
