// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup, not served), written from the app's
// callers: a popup whose content sits at the bottom of the window. The app also reaches it as
// popup.BottomPopup; that caller uses this type.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }
}
