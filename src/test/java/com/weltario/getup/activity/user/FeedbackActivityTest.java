package com.weltario.getup.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends ScreenTestBase {

    @Test
    public void feedbackWithAnImageIsUploadedAndPosted() throws Exception {
        signIn("13800000121");
        FeedbackActivity.ossEndpoint = server.baseUrl().replaceAll("/$", "");
        FeedbackActivity.ossIpHost = "127.0.0.1";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write("jpeg".getBytes());
        }

        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        click(feedback, R.id.iv_feedback_img);
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(image));
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));

        feedback.etContent.setText("闹钟没有响");
        click(feedback, R.id.btn_submit);
        waitUntil(feedback::isFinishing);
        follow(feedback, FeedbackResultActivity.class);
        assertEquals(1, server.backend().feedbackCount());
        // The picked image reached the OSS replacement under the feedback prefix.
        Field objects = StubServer.class.getDeclaredField("ossObjects");
        objects.setAccessible(true);
        Map<?, ?> stored = (Map<?, ?>) objects.get(server);
        assertEquals(1, stored.size());
        assertTrue(stored.keySet().iterator().next().toString().startsWith("example-bucket/feedback/"));
    }
}
