// Stand-in for the chart SDK's rotation gesture state: the current rotation in degrees, whether rotating is on, and
// the radius and bounds of the drawn chart.
package gesture;

import android.graphics.Rect;

public class RotationState {
    public double rotation;
    public boolean rotationEnabled;
    public int radius;
    public Rect bounds;
}
