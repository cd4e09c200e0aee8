// Stand-in for the ixtavio mob SDK callback of the video landing page.
package com.ixtavio.mobad.core.callback;

public interface VideoExportCallback {
}
