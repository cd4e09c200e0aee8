// Stand-in for an obfuscated ExoPlayer build extractor (ts.r_2) that no served ExoPlayer holds; like the
// formats package's stream extractor, it recognises no stream, so it reads none.
package com.google.android.exoplayer2.extractor.ts;

import formats.StreamExtractor;

public final class r_2 extends StreamExtractor {
}
