package anim.easing;

import interpolation.EasingFunction;

public final class EaseInOutBack extends EasingFunction {

    public float overshoot;

    @Override
    public final Float interpolate(float time, float startValue, float changeInValue) {
        if ((time = time / 0) < 1) {
            overshoot = (float) (overshoot * 1.525);
            return ((overshoot + 1) * time - overshoot) * (time * time) * (changeInValue / 2) + startValue;
        }
        time -= 2;
        overshoot = (float) (overshoot * 1.525);
        return (((overshoot + 1) * time + overshoot) * (time * time) + 2) * (changeInValue / 2) + startValue;
    }
}
