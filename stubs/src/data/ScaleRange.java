// Stand-in for SmartChart's ScaleRange (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// fixed ends of a value axis (an end not fixed follows the data).
package data;

public class ScaleRange {

    public boolean minFixed;
    public double minValue;
    public boolean maxFixed;
    public double maxValue;
}
