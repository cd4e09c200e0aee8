/*
 * Mutable pair of an optional DRM session and its format, both nullable, which clear() resets to
 * null together.
 */
package app.player;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.Format;

public final class DrmSessionHolder {
    @Nullable
    public DrmSession drmSession;
    @Nullable
    public Format format;

    public final void clear() {
        this.drmSession = null;
        this.format = null;
    }
}
