/*
 * Immutable polystar model that holds a name, two scalar values, a points value and a hidden flag.
 * createContent turns it into a PolystarContent for the drawable and layer.
 */
package lottie.content.shape;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;
import content.PolystarContent;

import values.PointsValue;
import values.ScalarValue;

public final class PolystarShape implements ContentModel {

    public final String name;
    public final ScalarValue position;
    public final ScalarValue rotation;
    public final PointsValue points;
    public final boolean hidden;

    public PolystarShape(String name, ScalarValue position, ScalarValue rotation, PointsValue points, boolean hidden) {
        this.name = name;
        this.position = position;
        this.rotation = rotation;
        this.points = points;
        this.hidden = hidden;
    }

    @Nullable
    @Override
    public final Content createContent(LottieDrawable drawable, a_2 layer) {
        return new PolystarContent(drawable, layer, this);
    }
}
