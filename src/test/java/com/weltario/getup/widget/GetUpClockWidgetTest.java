/*
 * Signs in and records today's clock-in. It then creates the clock widget through Robolectric's
 * widget manager and waits until the widget's view shows a streak of 1 with the time row visible.
 * Clicking the widget root must then start MainActivity.
 */
package com.weltario.getup.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class GetUpClockWidgetTest extends ScreenTestBase {

    @Test
    public void widgetShowsTheStreakAfterAClockInAndOpensMain() {
        signIn("13800000071");
        await(api.doClock());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(GetUpClockWidget.class, R.layout.app_widget_getup_clock);
        // The widget view is not complete when it is created, so the check is polled instead of
        // asserted once.
        waitUntil(() -> {
            View view = widgets.getViewFor(id);
            return "1".equals(((TextView) view.findViewById(R.id.tv_widget_continue)).getText().toString())
                    && view.findViewById(R.id.ll_widget_time).getVisibility() == View.VISIBLE;
        });

        widgets.getViewFor(id).findViewById(R.id.widget_root).performClick();
        // The launch is read from the application's record, since the widget click does not come
        // from an activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
