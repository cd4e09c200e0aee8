// Stand-in for the HiAnalytics instance data operation type.
package com.hihonor.hianalytics.analytics;

public class InstDataOperation {
}
