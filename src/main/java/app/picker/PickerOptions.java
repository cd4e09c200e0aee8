/*
 * Mutable bag of picker settings shared through one lazily created instance. Every field is public
 * and holds Java's zero, false or null until a caller assigns it, so readers must not rely on any
 * other default.
 */
package app.picker;

import androidx.annotation.StyleRes;

import com.zhihu.matisse.MimeType;

import engine.GlideImageEngine;

import java.util.Set;

public final class PickerOptions {

    @StyleRes
    public int themeId;


    public Set<MimeType> mimeTypes;
    public boolean showSingleMediaType;
    public int maxSelectable;
    public int minSelectable;
    public boolean capture;
    public boolean countable;
    public int spanCount;
    public CaptureStrategy captureStrategy;
    public int requestedOrientation;
    public int maxImageSize;
    public float thumbnailScale;
    public GlideImageEngine imageEngine;
    public boolean enableOriginal;
    public boolean autoHideToolbar;
    public int maxCount;
    public boolean captureEnabled;
    public int gridSize;
    public boolean previewEnabled;
    public int maxOriginalSize;
    public boolean initialized;
    public boolean exclusiveMimeTypes;
    public int orientation;

    /**
     * The JVM initializes Holder, and so creates instance, only on the first access to Holder;
     * referring to PickerOptions alone does not create it.
     */
    public static final class Holder {
        public static final PickerOptions instance = new PickerOptions();
    }
}
