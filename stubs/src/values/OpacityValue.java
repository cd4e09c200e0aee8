// Stand-in for the animation SDK's animatable OpacityValue (only held by the shape models).
package values;

public class OpacityValue {
}
