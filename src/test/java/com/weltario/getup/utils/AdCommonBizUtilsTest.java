/*
 * Starts a local StubServer for each test and points the app's API host at it. It then checks that
 * each install report is uploaded once. Each upload is confirmed first by its SharedPreferences
 * flag, polled while the main looper is drained, and finally by counting the activation records
 * the server kept.
 */
package com.weltario.getup.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weltario.getup.MApp;
import com.weltario.getup.common.SharedPrefsConstant;
import com.weltario.getup.common.SpManager;
import com.weltario.getup.net.ESRetrofitUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import io.reactivex.disposables.Disposable;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdCommonBizUtilsTest {

    private StubServer server;
    private final ArrayList<Disposable> subscriptions = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl() then gives the address actually
        // bound.
        server = new StubServer(0, StubServer.DEFAULT_DATA_FILE);
        server.start();
        ESRetrofitUtil.setApiHost(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 2000 times with a 5 ms sleep, about ten seconds. Each round drains the main
     * looper so that callbacks posted there can set the flag. The final assert names the key that
     * never turned true.
     */
    private void waitFor(String key) throws InterruptedException {
        SpManager sp = SpManager.getInstance(MApp.getInstance());
        for (int i = 0; i < 2000 && !sp.get(key, false); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(key, sp.get(key, false));
    }

    @Test
    public void eachReportIsSentOncePerInstall() throws Exception {
        AdCommonBizUtils.uploadActive(subscriptions);
        waitFor(SharedPrefsConstant.KEY_IS_UPLOAD);
        // The activation flag is already set, so this second call must send nothing; the total of
        // three records at the end depends on that.
        AdCommonBizUtils.uploadActive(subscriptions);
        AdCommonBizUtils.uploadPay(subscriptions);
        waitFor(SharedPrefsConstant.KEY_IS_UPLOAD_PAY);

        // Next-day retention only on the day after the install date.
        SpManager sp = SpManager.getInstance(MApp.getInstance());
        // With today as the install date, the next-day report is not yet due and nothing is sent.
        sp.put(SharedPrefsConstant.KEY_INSTALL_DATE, new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        AdCommonBizUtils.uploadActiveNextDay(subscriptions);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Moving the install date back to yesterday makes the next-day report due.
        sp.put(SharedPrefsConstant.KEY_INSTALL_DATE, new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()));
        AdCommonBizUtils.uploadActiveNextDay(subscriptions);
        waitFor(SharedPrefsConstant.KEY_IS_UPLOAD_NEXT_DAY);

        // Three records in call order: activation, pay, then next day. The first carries dataType
        // 1 and the third dataType 4.
        assertEquals(3, server.backend().activations().size());
        assertEquals(1, server.backend().activations().get(0).get("dataType").getAsInt());
        assertEquals(4, server.backend().activations().get(2).get("dataType").getAsInt());
    }
}
