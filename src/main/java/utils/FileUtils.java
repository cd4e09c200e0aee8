/*
 * Turns a picked image's uri into a readable file path, then shrinks that file for upload. getPath
 * copies content uris into the cache dir. processImage reads only the bounds first, picks a
 * power-of-two sample size, decodes at that size and writes a JPEG beside the source. Neither
 * method throws on failure: getPath returns an empty string and processImage returns the path it
 * was given.
 */
package utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picked-image files.
 */
public class FileUtils {

    /** Longest side of an image made ready for upload. */
    private static final int MAX_SIDE = 1280;

    /**
     * A readable file path for a picked uri: a file uri's own path, a content uri copied into the
     * cache; "" when it can't be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Each call writes a new file in the cache dir, named by the current time in milliseconds.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // The resolver can return a null stream; that counts as unreadable and returns "" like
            // an IOException.
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The image scaled down to at most MAX_SIDE pixels and saved as JPEG next to it; the original
     * path when it can't be decoded or written.
     */
    public static String processImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; for a file
        // that can't be decoded they stay non-positive.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        // Doubles the sample until the longest side fits, using integer division: for 4000x3000
        // the long side goes 4000, 2000, 1000, so sample is 4 and the decoded long side is 1000.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // The JPEG goes in the source file's own directory; if that directory can't be written,
        // the catch returns the original path.
        File out = new File(new File(path).getParentFile(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // Runs on every path after a successful decode, so the bitmap is recycled whether the
            // write worked or not.
            bitmap.recycle();
        }
    }
}
