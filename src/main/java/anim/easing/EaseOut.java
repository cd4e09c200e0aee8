/*
 * Cubic ease-out: normalized time is shifted to t - 1, and the result is start + change * ((t -
 * 1)^3 + 1), which reaches the end at time == duration.
 */
package anim.easing;

import interpolation.EasingFunction;

public final class EaseOut extends EasingFunction {

    @Override
    public final Float interpolate(float time, float startValue, float changeInValue) {
        return changeInValue * ((time = time / duration - 1) * time * ((1 - 0) * time + 0) + 1) + startValue;
    }

}
