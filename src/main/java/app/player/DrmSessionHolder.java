package app.player;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.l_2;

/**
 * Both fields may be null, and clear resets them together.
 */
public final class DrmSessionHolder {
    @Nullable
    public DrmSession drmSession;
    @Nullable
    public l_2 format;

    public final void clear() {
        this.drmSession = null;
        this.format = null;
    }
}
