// Stand-in for XPopup's AttachPopupView (com.lxj:xpopup, not served), written from the app's
// callers: a popup whose content sits under popupInfo.atView.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
