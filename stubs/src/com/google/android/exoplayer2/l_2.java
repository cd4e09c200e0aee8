// Stand-in for an obfuscated ExoPlayer build type (l_2, a media format kept in a Bundle) that no served ExoPlayer
// holds: J is the default format, c(i) and d(i) the keys of field i and of initialization data i; a_2 is its
// builder, whose fields a to D the constructor copies in order into c to H.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import video.VideoColorInfo;

public final class l_2 implements f_2 {
    public static final l_2 J = new l_2(new a_2());
    public final String c, d, e;
    public final int f, g, h, i;
    public final String k;
    public final Metadata l;
    public final String m, n;
    public final int o;
    public final List p;
    public final DrmInitData q;
    public final long r;
    public final int s, t;
    public final float u;
    public final int v;
    public final float w;
    public final byte[] x;
    public final int y;
    public final VideoColorInfo z;
    public final int A, B, C, E, F, G, H;

    public l_2(a_2 b) {
        c = b.a;
        d = b.b;
        e = b.c;
        f = b.d;
        g = b.e;
        h = b.f;
        i = b.g;
        k = b.h;
        l = b.i;
        m = b.j;
        n = b.k;
        o = b.l;
        p = b.m;
        q = b.n;
        r = b.o;
        s = b.p;
        t = b.q;
        u = b.r;
        v = b.s;
        w = b.t;
        x = b.u;
        y = b.v;
        z = b.w;
        A = b.x;
        B = b.y;
        C = b.z;
        E = b.A;
        F = b.B;
        G = b.C;
        H = b.D;
    }

    public static String c(int field) {
        return Integer.toString(field, 36);
    }

    public static String d(int index) {
        return c(12) + "_" + Integer.toString(index, 36);
    }

    public static final class a_2 {
        public String a, b, c;
        public int d, e, f, g;
        public String h;
        public Metadata i;
        public String j, k;
        public int l;
        public List m;
        public DrmInitData n;
        public long o;
        public int p, q;
        public float r;
        public int s;
        public float t;
        public byte[] u;
        public int v;
        public VideoColorInfo w;
        public int x, y, z, A, B, C, D;
    }
}
