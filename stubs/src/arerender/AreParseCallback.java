// Stand-in for the rich-text editor's tag callback (com.github.chinalwb:are, not served), written
// from the app's callers. The stand-in editor writes only tags android.text.Html reads itself, so
// there are no other tags to handle.
package arerender;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class AreParseCallback implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
