/*
 * Interpolator with a viscous-fluid curve. Below x=1/8 viscousFluid is tmp - (1 - e^-tmp); e.g.
 * x=0.0625 gives tmp=0.5 and about 0.1065. Past that, the value comes from a_2.a on e^(1-tmp).
 * normalizationFactor scales the curve so input 1 maps to about 1, leaving offsetValue near zero.
 */
package ui.scroll;

import android.view.animation.Interpolator;

public final class ViscousFluidInterpolator implements Interpolator {
    // Controls the viscous fluid effect (how much of it).
    private static final float scale = 8.0f;

    public static final float normalizationFactor = 1.0f / viscousFluid(1.0f);
    public static final float offsetValue = 1.0f - viscousFluid(1.0f) * normalizationFactor;

    public static float viscousFluid(float x) {
        float tmp = x * scale;
        return tmp < 1.0f ? tmp - (1.0f - (float) Math.exp(-tmp)) :
                androidx.appcompat.graphics.drawable.a_2.a(1.0f, (float) Math.exp(1.0f - tmp), 0.63212055f, 0.36787945f);
    }

    @Override
    public final float getInterpolation(float input) {
        final float interpolated = normalizationFactor * viscousFluid(input);
        // The offset is added only to positive results, so input 0 still maps to 0.
        return interpolated > 0.0f ? interpolated + offsetValue : interpolated;
    }
}
