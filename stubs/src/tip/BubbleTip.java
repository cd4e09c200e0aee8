// Stand-in for SmartChart's BubbleTip (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// the bubble showing the touched column's values, in textStyle.
package tip;

import android.content.Context;

import style.TextStyle;

public class BubbleTip {

    public final TextStyle textStyle = new TextStyle();
    public Context context;
}
