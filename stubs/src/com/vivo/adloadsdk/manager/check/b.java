// Stand-in for the vivo plugin loader's download listener (obfuscated name b); a(entity) = download complete.
package com.vivo.adloadsdk.manager.check;

import com.vivo.adloadsdk.manager.entity.f_2;

public interface b {
    void onError(int errorCode, String msg);

    void onProgressUpdate(int progress);

    void onDownloadStart(long contentLength, long downloadLength);

    void onPaused();

    void a(f_2 pluginEntity);
}
