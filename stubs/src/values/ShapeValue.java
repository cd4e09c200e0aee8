// Stand-in for the animation SDK's animatable ShapeValue (only held by the shape models).
package values;

public class ShapeValue {
}
