// Stand-in for the animation SDK's content of a PolystarShape: keeps the drawable, layer and model it is built from (no
// rendering is rebuilt).
package content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import lottie.content.shape.PolystarShape;

public class PolystarContent implements Content {
    public final LottieDrawable drawable;
    public final a_2 layer;
    public final PolystarShape model;

    public PolystarContent(LottieDrawable drawable, a_2 layer, PolystarShape model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
    }
}
