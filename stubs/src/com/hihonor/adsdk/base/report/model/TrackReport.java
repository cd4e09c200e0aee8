// Stand-in for the Honor ad SDK track report item.
package com.hihonor.adsdk.base.report.model;

import com.hihonor.adsdk.base.report.ReportItem;

public class TrackReport extends ReportItem {
}
