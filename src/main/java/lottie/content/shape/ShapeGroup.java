/*
 * Group model that wraps a named list of child shape models and a hidden flag. createContent wraps
 * the group in a GroupContent for the drawable and layer, and toString lists each child.
 */
package lottie.content.shape;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import content.Content;
import content.GroupContent;

import java.util.Arrays;
import java.util.List;

/**
 * Model object for a group item.
 */
public final class ShapeGroup implements ContentModel {

    public final String name;
    public final List<ContentModel> items;
    public final boolean hidden;

    public ShapeGroup(String name,
                      List<ContentModel> items, boolean hidden) {
        this.name = name;
        // Keeps the caller's list itself rather than a copy, unlike ShapeData, so later changes to
        // that list change the group.
        this.items = items;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable drawable, a_2 layer) {
        return new GroupContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        // Converts items to an array so that each child model's own toString appears in the
        // output.
        return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(items.toArray()) + '}';
    }
}
