// Stand-in for SmartChart's HighlightStyle (com.github.huangyanbin:SmartChart, not served), written from the app's
// callers: the line drawn through the touched column.
package highlight;

import style.LineStyle;

public class HighlightStyle {

    public final LineStyle lineStyle = new LineStyle();
}
