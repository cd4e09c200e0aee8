/*
 * Immutable ellipse model that holds a name, an animated position, a size value, and reversed and
 * hidden flags. createContent passes the whole model to a new EllipseContent built for the given
 * drawable and layer.
 */
package lottie.content.shape;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;
import content.EllipseContent;

import values.MappedValue;
import values.PointValue;

public final class EllipseShape implements ContentModel {

    public final String name;
    public final MappedValue<PointF, PointF> position;
    public final PointValue size;
    public final boolean reversed;
    public final boolean hidden;

    public EllipseShape(String name, MappedValue<PointF, PointF> position, PointValue size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable drawable, a_2 layer) {
        // Hands over this object rather than its field values, so the content reads position, size
        // and flags from this model.
        return new EllipseContent(drawable, layer, this);
    }
}
