// Stand-in for MPAndroidChart's fill-provider type (com.github.PhilJay:MPAndroidChart, not
// served), under the renamed name its only caller (chart.dataset) uses; no member of it is called.
package fill;

public interface IFillProvider {
}
