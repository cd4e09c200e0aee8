// Stand-in for Matisse's Glide image engine (com.zhihu.android:matisse, not served), written from the
// app's callers: loads the picker's thumbnails through Glide.
package engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageEngine {

    /**
     * Matisse's engine method also takes a placeholder drawable.
     */
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resize, resize).centerCrop().into(imageView);
    }
}
