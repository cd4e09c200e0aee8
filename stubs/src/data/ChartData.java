// Stand-in for SmartChart's ChartData (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// the column names and the lines of a chart.
package data;

import java.util.List;

public class ChartData {

    public final List<String> columns;
    public final List<StatReports> lines;
    public ColumnLabelStyle columnLabelStyle;

    public ChartData(List<String> columns, List<StatReports> lines) {
        this.columns = columns;
        this.lines = lines;
    }
}
