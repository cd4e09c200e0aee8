// Stand-in for the extractor package's factory of one kind of extractor: createExtractors gives new ones.
package extractor;

import com.google.android.exoplayer2.extractor.Extractor;

public interface ExtractorFactory {
    Extractor[] createExtractors();
}
