// Stand-in for SmartChart's MarkStyle (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// the padding (px) around the text of a chart tip.
package style;

public class MarkStyle {

    public static float padding = 10;
}
