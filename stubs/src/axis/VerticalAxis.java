// Stand-in for SmartChart's VerticalAxis (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// the value axis (its range, label style, axis line and grid lines). direction is kept as set; the
// stand-in chart always draws it on the left.
package axis;

import data.ScaleRange;
import style.LineStyle;
import style.TextStyle;

public class VerticalAxis {

    public int direction;
    public boolean drawGrid;
    public boolean showAxisLine = true;
    public final ScaleRange range = new ScaleRange();
    public TextStyle labelStyle = new TextStyle();
    public final LineStyle axisStyle = new LineStyle();
    public final LineStyle gridStyle = new LineStyle();
}
