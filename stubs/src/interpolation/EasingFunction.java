// Stand-in for the animation SDK's easing base: interpolate(time, start, change) over a duration (1 by default, so time
// may be a fraction).
package interpolation;

public abstract class EasingFunction {
    public float duration = 1f;

    public abstract Float interpolate(float time, float startValue, float changeInValue);
}
