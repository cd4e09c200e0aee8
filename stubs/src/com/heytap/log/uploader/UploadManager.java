// Stand-in for the HeyTap log SDK's uploader callbacks (there is no upload service here).
package com.heytap.log.uploader;

public class UploadManager {

    public interface ReportUploaderListener {
        void onUploaderSuccess();

        void onUploaderFailed(String reason);
    }

    public interface UploadCheckerForCdnListener {
        void onDontNeedUpload(String reason);
    }
}
