// Stand-in for an obfuscated ExoPlayer build audio renderer listener (audio.b) that no served ExoPlayer holds: k is
// told of audio sink errors; a_2 is its event dispatcher, b the listener it tells.
package com.google.android.exoplayer2.audio;

public interface b {
    void k(Exception error);

    class a_2 {
        public b b;
    }
}
