// Stand-in for the rich-text editor's image getter (com.github.chinalwb:are, not served), written from
// the app's callers: the images of note HTML, scaled to the screen width. Local ones (content:, file:
// or a path) are read at once; web ones load through Glide and the view's text is set again when they
// arrive.
package arerender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chinalwb.are.render.AreTextView;

import java.io.InputStream;

public class AreImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView view;

    public AreImageGetter(Context context, AreTextView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        if (source == null) {
            return null;
        }
        if (source.startsWith("http://") || source.startsWith("https://")) {
            final LevelListDrawable holder = new LevelListDrawable();
            holder.setBounds(0, 0, 1, 1);
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Drawable image = scaled(resource);
                    holder.addLevel(1, 1, image);
                    holder.setLevel(1);
                    holder.setBounds(image.getBounds());
                    if (view != null) {
                        view.setText(view.getText());
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        }
        try {
            Uri uri = source.contains(":") ? Uri.parse(source) : Uri.fromFile(new java.io.File(source));
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                return bitmap == null ? null : scaled(bitmap);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private Drawable scaled(Bitmap bitmap) {
        Drawable image = new BitmapDrawable(context.getResources(), bitmap);
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        int width = Math.min(maxWidth, bitmap.getWidth());
        int height = width * bitmap.getHeight() / Math.max(1, bitmap.getWidth());
        image.setBounds(0, 0, width, height);
        return image;
    }
}
