// Stand-in for the HiAnalytics key provider base type.
package com.hihonor.hianalytics.global;

public class BaseKeyProvider {
}
