// Stand-in for the vivo ad SDK plugin download listener.
package com.vivo.mobilead.bridge;

import java.io.File;

public interface PluginDownloadListener {
    void onError(int errorCode, String msg);

    void onProgressUpdate(int progress);

    void onDownloadStart(long contentLength, long downloadLength);

    void onPaused();

    void onDownloadComplete(File file);
}
