// Stand-in for the animation SDK's animatable ColorValue (only held by the shape models).
package values;

public class ColorValue {
}
