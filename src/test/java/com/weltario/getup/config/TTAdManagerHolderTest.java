package com.weltario.getup.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TTAdManagerHolderTest {

    private boolean success;

    @Test
    public void aScreenWaitingForTheSdkHearsWhenInitSucceeds() {
        TTAdManagerHolder.setInitCallback(new TTAdSdk.Callback() {
            @Override
            public void success() {
                success = true;
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        assertFalse(TTAdManagerHolder.isIsInitSuccess());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(success);
        assertTrue(TTAdManagerHolder.isIsInitSuccess());
    }
}
