// Stand-in for the animation SDK's cubic curve segment of a shape path (only held by ShapeData).
package curves;

public class CurveData {
}
