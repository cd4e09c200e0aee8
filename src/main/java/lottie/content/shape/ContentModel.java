/*
 * Shape-model contract: each implementation builds a Content for a drawable and layer, and the
 * result may be null.
 */
package lottie.content.shape;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;

public interface ContentModel {

    @Nullable
    Content createContent(LottieDrawable drawable, a_2 layer);

}
