// Stand-in for the animation SDK's animatable GradientValue (only held by the shape models).
package values;

public class GradientValue {
}
