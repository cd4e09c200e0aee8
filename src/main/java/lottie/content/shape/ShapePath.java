/*
 * Immutable path model that pairs a name and an integer index with an animated shape value and a
 * hidden flag. createContent builds a PathContent from it.
 */
package lottie.content.shape;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;
import content.PathContent;

import values.ShapeValue;

public final class ShapePath implements ContentModel {

    public final String name;
    /**
     * Integer carried next to the shape and shown by toString.
     */
    public final int index;
    public final ShapeValue shape;
    public final boolean hidden;

    public ShapePath(String name, int index, ShapeValue shape, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable drawable, a_2 layer) {
        // PathContent reads the shape value from this model.
        return new PathContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapePath{" + "name=" + name + ", index=" + index + '}';
    }
}
