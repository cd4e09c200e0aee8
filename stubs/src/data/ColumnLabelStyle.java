// Stand-in for SmartChart's column-label style (com.github.huangyanbin:SmartChart, not served), written from the app's
// callers; the stand-in chart draws every column label below its column whatever labelMode says.
package data;

public class ColumnLabelStyle {

    public int labelMode;
}
