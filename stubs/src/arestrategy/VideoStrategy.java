// Stand-in for the rich-text editor's video strategy (com.github.chinalwb:are, not served), written
// from the app's callers: turns a picked video into the address the editor links to ("" = none).
package arestrategy;

import android.net.Uri;

public interface VideoStrategy {
    String uploadVideo(Uri videoUri);
}
