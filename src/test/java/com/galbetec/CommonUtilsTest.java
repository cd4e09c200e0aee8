/*
 * Checks CommonUtils.md5 on a known input and on empty input, and dp-to-px conversion at xxhdpi.
 * It also checks the screen width AdHelper2 reports, and the PluginReport log line written when a
 * plugin download fails.
 */
package com.galbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.vivo.adloadsdk.manager.entity.f_2;

import ads.plugin.AdSdkInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void md5GivesTheHexDigestAndEmptyForEmptyInput() {
        // The digest is lower-cased before comparing, so md5's choice of hex case doesn't matter.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", CommonUtils.md5("123456").toLowerCase(Locale.ROOT));
        // Empty input gives an empty string rather than a digest.
        assertEquals("", CommonUtils.md5(""));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void unitsFollowTheDisplay() {
        Context context = RuntimeEnvironment.getApplication();
        // xxhdpi has density 3, so 2dp is 6px and 20dp is 60px.
        assertEquals(6, CommonUtils.dp2px(context, 2.0));
        assertEquals(60, CommonUtils.dp2px(context, 20.0));
        DisplayMetrics real = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(real);
        // The expected width comes from the display's real metrics, which give the full display
        // size.
        assertEquals(real.widthPixels, AdHelper2.getScreenWidth(context));
    }

    @Test
    public void downloadFailureIsReportedToThePlugin() {
        // Sets an application on the initializer singleton before the callback is used.
        AdSdkInitializer.SingletonHolder.INSTANCE.application = RuntimeEnvironment.getApplication();
        f_2 entity = new f_2();
        entity.a = 3;
        entity.g = "12";
        entity.j = "/nonexistent/plugin.apk";

        // Reports failure code 5 with the message "disk full"; the second constructor argument is
        // null.
        new PluginDownloadCallback(entity, null).onError(5, "disk full");

        // Reads the first PluginReport line, which must carry status 0, the reason, the two values
        // set on the entity and a non-breakpoint flag.
        String report = ShadowLog.getLogsForTag("PluginReport").get(0).msg;
        assertTrue(report, report.contains("cfrom=242") && report.contains("pluginDlStatus=0")
                && report.contains("reason=disk full") && report.contains("dlPluginSv=3")
                && report.contains("strategyId=12") && report.contains("isBreakpointDl=0"));
    }
}
