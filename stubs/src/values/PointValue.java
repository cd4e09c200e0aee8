// Stand-in for the animation SDK's animatable PointValue (only held by the shape models).
package values;

public class PointValue {
}
