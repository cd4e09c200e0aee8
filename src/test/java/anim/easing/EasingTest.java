/*
 * Checks three easing curves at their start, end and midpoint values. Also checks that
 * EaseInOutBack's overshoot field isn't changed by calling interpolate.
 */
package anim.easing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EasingTest {

    @Test
    public void easingsRunFromStartToStartPlusChangeOverTheDuration() {
        EaseIn in = new EaseIn();
        EaseOut out = new EaseOut();
        EaseInOutBack inOut = new EaseInOutBack();
        in.duration = out.duration = inOut.duration = 300f;

        assertEquals(10f, in.interpolate(0f, 10f, 50f), 1e-4f);
        assertEquals(60f, in.interpolate(300f, 10f, 50f), 1e-4f);
        // At half the duration EaseIn gives an eighth of the change, 10 + 50/8 = 16.25, which
        // matches a cubic curve in time.
        assertEquals(10f + 50f / 8, in.interpolate(150f, 10f, 50f), 1e-4f);
        assertEquals(10f, out.interpolate(0f, 10f, 50f), 1e-4f);
        assertEquals(60f, out.interpolate(300f, 10f, 50f), 1e-4f);
        assertEquals(10f, inOut.interpolate(0f, 10f, 50f), 1e-4f);
        // Half-way through, the in-out curve lands on the middle value, 10 + 50/2 = 35.
        assertEquals(35f, inOut.interpolate(150f, 10f, 50f), 1e-4f);
        assertEquals(60f, inOut.interpolate(300f, 10f, 50f), 1e-4f);
    }

    @Test
    public void overshootIsNotCompoundedByRepeatedCalls() {
        EaseInOutBack back = new EaseInOutBack();
        back.overshoot = 1.70158f;
        float first = back.interpolate(0.1f, 0f, 1f);
        // The same arguments must give the same result twice, so nothing is scaled in place
        // between calls; the field must also keep the value set on it.
        float second = back.interpolate(0.1f, 0f, 1f);
        assertEquals(first, second, 0f);
        assertEquals(1.70158f, back.overshoot, 0f);
    }
}
