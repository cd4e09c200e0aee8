// Stand-in for the ixtavio mob SDK callback of the full-screen ad activity.
package com.ixtavio.mobad.core.callback;

public interface AdActivityCallback {
}
