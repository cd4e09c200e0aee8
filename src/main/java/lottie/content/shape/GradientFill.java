/*
 * Immutable gradient-fill model that holds the gradient type, an Android fill rule, four animated
 * values and a hidden flag. createContent gives the whole model to a GradientFillContent, which
 * reads these fields for the given drawable and layer.
 */
package lottie.content.shape;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;
import content.GradientFillContent;

import values.GradientValue;
import values.OpacityValue;
import values.PointValue;

public final class GradientFill implements ContentModel {

    /**
     * Kind of gradient, taken from the library's GradientType enum.
     */
    public final GradientType gradientType;
    /**
     * Android fill rule that decides which regions of a self-overlapping path count as inside.
     */
    public final Path.FillType fillType;
    public final GradientValue startPoint;
    public final OpacityValue endPoint;
    public final PointValue opacity;
    public final PointValue highlightLength;
    public final String name;
    public final boolean hidden;

    /**
     * The name comes first among the arguments; every other argument is stored in the field of the
     * same name, in order.
     */
    public GradientFill(String name, GradientType gradientType, Path.FillType fillType, GradientValue startPoint, OpacityValue endPoint, PointValue opacity, PointValue highlightLength, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.opacity = opacity;
        this.highlightLength = highlightLength;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable drawable, a_2 layer) {
        // Passes this model itself, so the content sees every field without copies.
        return new GradientFillContent(drawable, layer, this);
    }
}
