/*
 * Cubic ease-in: time is divided by duration, cubed, scaled by changeInValue and added to
 * startValue.
 */
package anim.easing;

import interpolation.EasingFunction;

public final class EaseIn extends EasingFunction {

    @Override
    public final Float interpolate(float time, float startValue, float changeInValue) {
        return changeInValue * (time /= duration) * time * ((1 - 0) * time + 0) + startValue;
    }

}
