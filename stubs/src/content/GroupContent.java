// Stand-in for the animation SDK's content of a ShapeGroup: keeps the drawable, layer and model it is built from (no
// rendering is rebuilt).
package content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import lottie.content.shape.ShapeGroup;

public class GroupContent implements Content {
    public final LottieDrawable drawable;
    public final a_2 layer;
    public final ShapeGroup model;

    public GroupContent(LottieDrawable drawable, a_2 layer, ShapeGroup model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
    }
}
