// Stand-in for SmartChart's LineProvider (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// how the lines are drawn. topOffset (px) is left free above the lines; a touch selects a column
// (touchShow: tip bubble; showCrossLine: highlight line; showSelectedValue: its values), and
// showTopValue writes each line's highest value above it.
package provider;

import highlight.HighlightStyle;
import marker.ValueMarker;
import tip.BubbleTip;

public class LineProvider {

    public HighlightStyle highlightStyle;
    public boolean showSelectedValue;
    public boolean showTopValue;
    public ValueMarker<?> valueMarker;
    public int topOffset;
    public BubbleTip tip;
    public boolean touchShow;
    public boolean showCrossLine;
}
