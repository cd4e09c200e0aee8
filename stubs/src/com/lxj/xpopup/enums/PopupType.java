// Stand-in for XPopup's PopupType (com.lxj:xpopup, not served), written from the app's callers:
// where a popup is placed on the screen.
package com.lxj.xpopup.enums;

public enum PopupType {
    /**
     * XPopup also has Position and ImageViewer.
     */
    Center, Bottom, AttachView
}
