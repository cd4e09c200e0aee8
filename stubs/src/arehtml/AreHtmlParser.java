// Stand-in for the rich-text editor's HTML parser (com.github.chinalwb:are, not served), written from
// the app's callers: HTML to styled text, images through the given getter.
package arehtml;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class AreHtmlParser {

    /** The context the caller renders in. */
    public static Context sContext;

    public static Spanned fromHtml(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
        }
        return Html.fromHtml(html == null ? "" : html, imageGetter, tagHandler);
    }
}
