// Stand-in for the chart SDK's data series: the entries drawn by a renderer.
package chartdata;

import java.util.List;

public class Series<T> {
    public List<T> entries;
}
