// Stand-in for the animation SDK's content of a GradientFill: keeps the drawable, layer and model it is built from (no
// rendering is rebuilt).
package content;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import lottie.content.shape.GradientFill;

public class GradientFillContent implements Content {
    public final LottieDrawable drawable;
    public final a_2 layer;
    public final GradientFill model;

    public GradientFillContent(LottieDrawable drawable, a_2 layer, GradientFill model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
    }
}
