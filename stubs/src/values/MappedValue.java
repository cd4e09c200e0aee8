// Stand-in for the animation SDK's animatable value mapping keyframes of K to values of A.
package values;

public class MappedValue<K, A> {
}
