/*
 * Implemented by screens to supply their title bar layout resource and its options.
 */
package v;

import titlebaroptions.TitleBarOptions;

/**
 * A screen that has a title bar: the layout of the bar and its options.
 */
public interface TitleBarProvider {
    int getTitleBarLayoutRes();

    TitleBarOptions getTitleBarOptions();
}
