// Stand-in for MPAndroidChart's scatter-shape (com.github.PhilJay:MPAndroidChart, not served)
// renderer type, under the renamed name its only caller (chart.dataset) uses; no member of it is
// called.
package shape;

public interface ScatterShapeRenderer {
}
