// Stand-in for the ixtavio mob SDK template entry animations.
package com.ixtavio.mobad.template.view;

public enum AnimationType {
    NONE, SLIDE_UP, BREATH, SPLASH
}
