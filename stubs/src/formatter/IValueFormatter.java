// Stand-in for MPAndroidChart's value-formatter type (com.github.PhilJay:MPAndroidChart, not
// served), under the renamed name its only caller (chart.dataset) uses; no member of it is called.
package formatter;

public interface IValueFormatter {
}
