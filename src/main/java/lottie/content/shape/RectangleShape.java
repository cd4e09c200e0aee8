/*
 * Immutable rectangle model that holds a name, animated position and size, a roundness scalar and
 * a hidden flag. createContent passes the model to a RectangleContent for the drawable and layer.
 */
package lottie.content.shape;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;
import content.RectangleContent;

import values.MappedValue;
import values.ScalarValue;

public final class RectangleShape implements ContentModel {

    public final String name;
    public final MappedValue<PointF, PointF> position;
    public final MappedValue<PointF, PointF> size;
    public final ScalarValue roundness;
    public final boolean hidden;

    public RectangleShape(String name, MappedValue<PointF, PointF> position, MappedValue<PointF, PointF> size, ScalarValue roundness, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.roundness = roundness;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable drawable, a_2 layer) {
        return new RectangleContent(drawable, layer, this);
    }

    /**
     * Prints only position and size, so name, roundness and hidden do not appear in the text.
     */
    @Override
    public final String toString() {
        return "RectangleShape{" +
                "position=" + position +
                ", size=" + size +
                '}';
    }
}
