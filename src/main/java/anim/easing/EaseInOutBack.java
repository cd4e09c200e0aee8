/*
 * Back ease-in-out: the first half of duration dips below startValue before accelerating, and the
 * second half overshoots past the end before settling.
 */
package anim.easing;

import interpolation.EasingFunction;

public final class EaseInOutBack extends EasingFunction {

    public float overshoot;

    @Override
    public final Float interpolate(float time, float startValue, float changeInValue) {
        // With overshoot 0 both halves reduce to a plain cubic ease-in-out.
        float s = (float) (overshoot * 1.525);
        if ((time = time / (duration / 2)) < 1) {
            return ((s + 1) * time - s) * (time * time) * (changeInValue / 2) + startValue;
        }
        time -= 2;
        return (((s + 1) * time + s) * (time * time) + 2) * (changeInValue / 2) + startValue;
    }
}
