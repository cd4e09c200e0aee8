/*
 * Inflates a layout resource with a LayoutInflater built from the passed view's context, so the
 * result uses that view's context and theme.
 */
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout with the inflater of a view's context.
 */
public class ViewInflater {
    public static View inflate(View context, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
