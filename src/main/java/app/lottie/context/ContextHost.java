/*
 * Provider interface that re-declares the inherited Context and Resources getters for its
 * implementers.
 */
package app.lottie.context;

import android.content.Context;
import android.content.res.Resources;

import provider.ContextProvider;

public interface ContextHost extends ContextProvider {

    @Override
    Context getContext();

    @Override
    Resources getResources();

}
