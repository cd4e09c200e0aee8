// Stand-in for SmartChart's ChartComponent (com.github.huangyanbin:SmartChart, not served), written from the app's
// callers: a part of the chart taking percent of its height.
package component;

public class ChartComponent {

    public float percent = 0.1f;
}
