// Stand-in for XPopup's PopupInfo (com.lxj:xpopup, not served), written from the app's callers:
// the options a popup is shown with. The app reaches it also as ib.c, ib.PopupInfo, popup.PopupInfo
// and popup.PopupConfig; those callers use this type.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupType;

public class PopupInfo {
    /** Where the popup goes; null means by the popup's class. */
    public PopupType popupType;
    /** The view an AttachView popup is placed under. */
    public View atView;
    /** Back key dismisses the popup. */
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    /** A touch outside the popup's content dismisses it. */
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    /** Set by the dialogs; this stand-in gives them no behaviour. */
    public boolean f = true;
    public boolean g = true;
    public boolean featureEnabled = true;
}
