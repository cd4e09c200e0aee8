/*
 * Drives the feedback screen end to end against the stub server. A helper signs in and points the
 * activity's static upload endpoint at a chosen address. It then writes a real JPEG into the app's
 * external pictures folder, returns it as the picker result and submits some text. One test checks
 * that the stored object is half the picture's width and that the posted feedback carries its
 * public address. The other test sends uploads to a closed port and checks that a toast shows, the
 * screen stays open and nothing is posted. Both tests read the stub's private state through
 * reflection.
 */
package com.weltario.getup.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Backend;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackActivityTest extends ScreenTestBase {

    /** Picks a real 2000x1000 JPEG, writes some text and submits, with uploads going to ossEndpoint. */
    private FeedbackActivity submitWithAPicture(String phone, String ossEndpoint) throws Exception {
        signIn(phone);
        // Both upload targets are static fields on the activity, so they are set before the
        // activity is started. Each call to the helper sets them again, so one test's endpoint
        // does not carry over to the next.
        FeedbackActivity.ossEndpoint = ossEndpoint;
        FeedbackActivity.ossIpHost = "127.0.0.1";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A real 2000x1000 JPEG in the device's pictures, decoded and scaled as the app does at its start.
        File image = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picked.jpg");
        // The 2000 pixel width is what the first test checks against: after the upload halves it,
        // the stored image must decode at 1000 wide.
        Bitmap photo = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        // The solid fill only gives the JPEG decodable content. No test reads the colour.
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        click(feedback, R.id.iv_feedback_img);
        // Clicking the image starts an activity for result. Its intent is taken here so the result
        // can be delivered against that same request.
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(image));
        // RESULT_OK with one file Uri in a parcelable list under the key extra_result_selection is
        // what the activity receives as the picked image.
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));

        feedback.etContent.setText("闹钟没有响");
        click(feedback, R.id.btn_submit);
        return feedback;
    }

    /**
     * Backend keeps posted feedback in a private field named feedback. Reflection reads it as a
     * list, and the test casts each entry to a Map to look up imgUrl.
     */
    private List<?> postedFeedback() throws Exception {
        Field feedbacks = Backend.class.getDeclaredField("feedback");
        feedbacks.setAccessible(true);
        return (List<?>) feedbacks.get(server.backend());
    }

    @Test
    public void feedbackWithAnImageIsUploadedAndPosted() throws Exception {
        FeedbackActivity feedback = submitWithAPicture("13800000121", server.baseUrl().replaceAll("/$", ""));
        // The screen finishes only after a successful submit. follow then checks that the next
        // screen started is the result screen.
        waitUntil(feedback::isFinishing);
        follow(feedback, FeedbackResultActivity.class);
        // The picture, scaled down by half, reached the OSS replacement under the feedback prefix,
        // and the feedback holds its address.
        Field objects = StubServer.class.getDeclaredField("ossObjects");
        objects.setAccessible(true);
        Map<?, ?> stored = (Map<?, ?>) objects.get(server);
        // Exactly one stored object shows that one picture gave one upload.
        assertEquals(1, stored.size());
        String key = stored.keySet().iterator().next().toString();
        assertTrue(key.startsWith("example-bucket/feedback/"));
        byte[] upload = (byte[]) stored.get(key);
        // The 2000 pixel original, halved, decodes at 1000 pixels wide.
        assertEquals(1000, BitmapFactory.decodeByteArray(upload, 0, upload.length).getWidth());
        List<?> posted = postedFeedback();
        assertEquals(1, posted.size());
        // The posted address is the bucket host followed by the whole stored key, including its
        // bucket prefix.
        assertEquals("https://example-bucket.example/" + key, ((Map<?, ?>) posted.get(0)).get("imgUrl"));
    }

    @Test
    public void aFailedUploadTellsTheUserAndPostsNothing() throws Exception {
        // Nothing listens on port 1, so the picture can't be stored.
        FeedbackActivity feedback = submitWithAPicture("13800000122", "http://127.0.0.1:1");
        waitUntil(() -> "图片上传失败，请重试".equals(lastToast()));
        // On failure the screen stays open, so the same input can be submitted again.
        assertFalse(feedback.isFinishing());
        assertEquals(0, postedFeedback().size());
    }
}
