// Stand-in for the TBL player fork's obfuscated DRM event dispatcher (d_2); x(a, b) is handed a listener entry's
// handler and listener, with nothing to do here. An a_2 entry is told of DRM errors (c) and of DRM session events
// (b, d, g), which here no one else hears.
package com.oplus.tbl.exoplayer2.drm;

public class d_2 {
    public void x(Object handler, Object listener) {
    }

    public static class a_2 {
        public Object a;
        public Object b;

        public void c(Exception error) {
        }

        public void b() {
        }

        public void d() {
        }

        public void g() {
        }
    }
}
