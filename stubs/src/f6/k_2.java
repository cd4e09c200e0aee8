// Stand-in for the player's obfuscated extractors factory type (f6.k_2): createExtractors gives new extractors.
package f6;

import com.google.android.exoplayer2.extractor.Extractor;

public interface k_2 {
    Extractor[] createExtractors();
}
