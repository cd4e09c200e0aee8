// Stand-in for the extractor package's factory: createExtractors gives new extractors.
package extractor;

import com.google.android.exoplayer2.extractor.Extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
