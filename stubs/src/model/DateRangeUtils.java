// Stand-in for MPAndroidChart's an (com.github.PhilJay:MPAndroidChart, not served) extra-entry
// type, under the renamed name its only caller (chart.dataset) uses; no member of it is called.
package model;

public class DateRangeUtils {
}
