/*
 * Checks how a close button's touch area is enlarged. A bound three-picture ad card gets a
 * TouchDelegate on its root. Its zone is centred on the close icon and capped at 128dp; a size of
 * zero gives no delegate. HotZoneTouchDelegate is driven with raw motion events, and
 * TouchAreaExpander's clipping and zone arithmetic are checked on views placed by hand.
 */
package com.hihonor.adsdk.base.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.bean.TrackUrl;
import com.hihonor.adsdk.picturetextad.viewholder.ThreePictureAdViewHolder;
import com.weltario.getup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CloseHotZoneTest {

    /**
     * Builds an ad with the requested hot zone size in dp and an empty TrackUrl.
     */
    private static BaseAdImpl ad(int hotZoneDp) {
        BaseAdInfo info = new BaseAdInfo();
        info.adUnitId = "unit";
        info.closeFlag = 1;
        info.skipHotZoneSize = hotZoneDp;
        info.trackUrl = new TrackUrl();
        return new BaseAdImpl(info);
    }

    /**
     * Inflates the card, makes it the activity content and binds the ad. Idling the main looper
     * then runs anything bind posted, so the test reads the finished layout.
     */
    private static ThreePictureAdViewHolder boundCard(Activity activity, int hotZoneDp) {
        View card = LayoutInflater.from(activity).inflate(R.layout.honor_ads_picture_text_three_001, null);
        activity.setContentView(card);
        ThreePictureAdViewHolder holder = new ThreePictureAdViewHolder(card, null);
        holder.bindData(ad(hotZoneDp));
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    @Test
    public void feedCardCloseGetsAHotZoneCappedAt128dp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 500dp asks for more than the cap, so the zone is limited to 128dp.
        ThreePictureAdViewHolder holder = boundCard(activity, 500);
        ViewGroup root = (ViewGroup) holder.rootView;
        TouchDelegate delegate = root.getTouchDelegate();
        assertNotNull(delegate);
        // TouchDelegate keeps its zone in the private field mBounds, read here by reflection.
        Rect bounds = ReflectionHelpers.getField(delegate, "mBounds");
        // The cap in pixels is 128dp times density, rounded; at density 1 that is 128px.
        int expandPx = Math.round(128 * activity.getResources().getDisplayMetrics().density);
        Rect close = TouchAreaExpander.getViewRectInGroup(holder.adFlagCloseView.getIvClose(), root);
        // The zone must be centred on the close icon within one pixel and twice the cap in height;
        // its width may be clipped below that.
        assertEquals(close.centerX(), bounds.centerX(), 1);
        assertEquals(2 * expandPx, bounds.height());
        assertTrue(bounds.width() <= 2 * expandPx);

        // A size of 0 turns the zone off: the root gets no delegate and the icon itself stays
        // clickable.
        ThreePictureAdViewHolder off = boundCard(activity, 0);
        assertNull(((ViewGroup) off.rootView).getTouchDelegate());
        assertTrue(off.adFlagCloseView.getIvClose().isClickable());
    }

    @Test
    public void hotZoneDelegateClicksOnlyOnReleaseInsideTheZone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View target = new View(activity);
        AtomicInteger clicks = new AtomicInteger();
        target.setOnClickListener(v -> clicks.incrementAndGet());
        target.setClickable(false);
        Rect targetRect = new Rect(40, 40, 60, 60);
        Rect zoneOffset = new Rect(-20, -20, 40, 40);
        HotZoneTouchDelegate delegate = new HotZoneTouchDelegate(new Rect(20, 20, 80, 80), target, zoneOffset, targetRect);

        // A press outside the 20..80 zone is not taken.
        assertFalse(delegate.onTouchEvent(event(MotionEvent.ACTION_DOWN, 90, 90)));
        // A press and release inside the zone are both consumed and give exactly one click.
        assertTrue(delegate.onTouchEvent(event(MotionEvent.ACTION_DOWN, 25, 25)));
        assertTrue(delegate.onTouchEvent(event(MotionEvent.ACTION_UP, 30, 30)));
        assertEquals(1, clicks.get());

        // Moving out of the zone before release cancels the click: the move is still consumed, but
        // the release is not and no click is counted.
        delegate.onTouchEvent(event(MotionEvent.ACTION_DOWN, 25, 25));
        assertTrue(delegate.onTouchEvent(event(MotionEvent.ACTION_MOVE, 95, 95)));
        assertFalse(delegate.onTouchEvent(event(MotionEvent.ACTION_UP, 30, 30)));
        assertEquals(1, clicks.get());
    }

    @Test
    public void zoneStopsAtVisibleNeighboursOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View left = child(container, 0, 0, 30, 100);
        View top = child(container, 0, 0, 200, 20);
        View right = child(container, 150, 0, 200, 100);
        View bottom = child(container, 0, 90, 200, 100);
        bottom.setVisibility(View.GONE);
        View square = child(container, 0, 0, 40, 40);
        activity.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
        Rect zone = new Rect(10, 10, 170, 120);
        // left pushes the zone's left edge to 30, top pushes its top edge to 20 and right pulls
        // its right edge to 150. bottom is GONE, so the bottom edge stays at 120.
        TouchAreaExpander.clipToNeighbors(zone, container, new View[] {left, top, right, bottom});
        assertEquals(new Rect(30, 20, 150, 120), zone);
        // The result reaches 30 out from the 40x40 square's centre (20, 20) on every side: 20 - 30
        // = -10 and 20 + 30 = 50.
        assertEquals(new Rect(-10, -10, 50, 50), TouchAreaExpander.computeHotZoneRect(square, new Rect(30, 30, 30, 30)));
    }

    /**
     * Places a view with its top-left corner at (l, t) and a size of r - l by b - t, using
     * FrameLayout margins.
     */
    private static View child(FrameLayout parent, int l, int t, int r, int b) {
        View view = new View(parent.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(r - l, b - t);
        params.leftMargin = l;
        params.topMargin = t;
        parent.addView(view, params);
        return view;
    }

    /**
     * A single-pointer event at (x, y), with both down time and event time set to now.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }
}
