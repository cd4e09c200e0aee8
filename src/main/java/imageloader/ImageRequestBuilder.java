/*
 * Holds what to load and the optional placeholder and error images; into() turns them into Glide
 * options.
 */
package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * One image request: a url or a resource id, shown with a placeholder while loading and an error
 * image when loading fails (0 = none).
 */
public class ImageRequestBuilder {
    /**
     * Either a String url or an Integer resource id; Glide picks how to load it from its type.
     */
    public final Object model;
    public int placeholderResId;
    public int errorResId;

    public ImageRequestBuilder(String url) {
        this.model = url;
    }

    public ImageRequestBuilder(int resId) {
        this.model = resId;
    }

    public void into(ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (placeholderResId != 0) {
            options = options.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        Glide.with(imageView).load(model).apply(options).into(imageView);
    }
}
