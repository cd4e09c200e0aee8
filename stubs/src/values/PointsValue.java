// Stand-in for the animation SDK's animatable PointsValue (only held by the shape models).
package values;

public class PointsValue {
}
