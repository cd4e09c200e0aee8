// Stand-in for the chart SDK's pie slice: its value, colour and visibility.
package chartdata;

public class Slice {
    public Double value;
    public int color;
    public boolean visible = true;
}
