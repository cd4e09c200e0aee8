// Stand-in for the Honor ad SDK report item base type (what a report Provider makes).
package com.hihonor.adsdk.base.report;

public abstract class ReportItem {
}
