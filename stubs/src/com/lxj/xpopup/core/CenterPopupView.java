// Stand-in for XPopup's CenterPopupView (com.lxj:xpopup, not served), written from the app's
// callers: a popup whose content sits in the middle of the window. The app also reaches it as
// ib.a_2, ib.b, popup.CenterPopup, popup.CenterPopupBase and popup.CenterPopupView; those callers
// use this type.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
