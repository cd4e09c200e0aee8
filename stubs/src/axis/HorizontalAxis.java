// Stand-in for SmartChart's HorizontalAxis (com.github.huangyanbin:SmartChart, not served), written from the app's
// callers: the column axis; in lineMode the first and last columns sit on the chart's edges, else
// every column's point sits at its centre. direction is kept as set; the stand-in chart always draws it at the bottom.
package axis;

import style.TextStyle;

public class HorizontalAxis {

    public int direction;
    public boolean drawGrid;
    public boolean showAxisLine = true;
    public boolean lineMode;
    public TextStyle labelStyle = new TextStyle();
}
