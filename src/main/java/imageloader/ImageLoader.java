/*
 * Hands out one shared instance and starts image requests from it.
 */
package imageloader;

/**
 * The app's image loader: builds requests that Glide carries out.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The loader argument is not used; each call returns a new builder for the url.
     */
    public static ImageRequestBuilder load(ImageLoader loader, String url) {
        return new ImageRequestBuilder(url);
    }
}
