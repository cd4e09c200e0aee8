// Stand-in for the HiAnalytics event waiting for a network send (element type of the fail record).
package com.hihonor.hianalytics.analytics;

public class NetSendEvent {
}
