// Stand-in for the animation SDK's animatable ScalarValue (only held by the shape models).
package values;

public class ScalarValue {
}
