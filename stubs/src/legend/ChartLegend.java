// Stand-in for SmartChart's ChartLegend (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// when displayed, a strip at the top with a dot per line, in the line's colour (or point.style's
// colour when it is not 0).
package legend;

import component.ChartComponent;
import style.LineStyle;

public class ChartLegend extends ChartComponent {

    public boolean displayed = true;
    public final Point point = new Point();

    public static class Point {
        public final LineStyle style = new LineStyle();

        {
            style.color = 0;
        }
    }
}
