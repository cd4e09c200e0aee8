// Stand-in for the TBL player fork's obfuscated DRM event dispatcher (d_2): an a_2 listener is told of DRM errors (c)
// and of DRM session events (b, d, g).
package com.oplus.tbl.exoplayer2.drm;

public class d_2 {
    public interface a_2 {
        void c(Exception error);

        void b();

        void d();

        void g();
    }
}
