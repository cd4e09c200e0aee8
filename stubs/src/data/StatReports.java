// Stand-in for SmartChart's line series (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// one line's colour and values (one per column), and the caller's records behind them.
package data;

import java.util.List;

public class StatReports {

    public final int color;
    public final List<Double> values;
    public List<?> records;

    public StatReports(int color, List<Double> values) {
        this.color = color;
        this.values = values;
    }
}
