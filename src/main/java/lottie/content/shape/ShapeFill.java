/*
 * Immutable solid-fill model that holds a name, an enabled flag, an Android fill rule, an optional
 * color and opacity, and a hidden flag. createContent hands the model to a FillContent for the
 * drawable and layer.
 */
package lottie.content.shape;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;
import content.FillContent;

import values.ColorValue;
import values.OpacityValue;

public final class ShapeFill implements ContentModel {

    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    /**
     * May be null, as the constructor accepts a missing color.
     */
    @Nullable
    public final ColorValue color;
    /**
     * May be null, as the constructor accepts a missing opacity.
     */
    @Nullable
    public final OpacityValue opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
                     @Nullable ColorValue color, @Nullable OpacityValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable drawable, a_2 layer) {
        // FillContent receives this object, so it has to cope with the nullable color and opacity
        // fields.
        return new FillContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapeFill{" + "color=" + ", fillEnabled=" + fillEnabled + '}';
    }
}
