// Stand-in for the ixtavio mob ad kit's ad server (one per process, no network): getKitInfo answers the default
// kit info, a load delivers an empty ad response, showing a template reports shown then closed; reports, render
// and release calls have nothing to act on and only go to the log.
package com.ixtavio.mobad.core.svc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.core.callback.AdLoadCallback;
import com.ixtavio.mobad.core.callback.AdRequestCallback;
import com.ixtavio.mobad.core.callback.AdTemplateShowCallback;
import com.ixtavio.mobad.core.entity.AdDataContext;
import com.ixtavio.mobad.core.entity.KitInfo;
import com.ixtavio.mobad.core.entity.ShowTemplateConfig;
import com.ixtavio.mobad.core.entity.data.AdDestroyData;
import com.ixtavio.mobad.core.entity.data.CoreAdRequest;
import com.ixtavio.mobad.core.entity.data.CoreAdResponse;
import com.ixtavio.mobad.core.entity.data.RenderData;
import com.ixtavio.mobad.core.entity.ext.OnCloseExt;
import com.ixtavio.mobad.core.entity.ext.OnLoadExt;
import com.ixtavio.mobad.core.entity.ext.OnShowExt;
import com.ixtavio.process.bridge.provider.IBridgeHandler;

public class AdServer implements IBridgeHandler {
    private static final String TAG = "AdServer";
    private static final AdServer INSTANCE = new AdServer();

    public static final Factory FACTORY = (context, targetIdentify) -> INSTANCE;

    public KitInfo getKitInfo() {
        return new KitInfo();
    }

    public void loadAd(CoreAdRequest request, AdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        Parcel empty = Parcel.obtain();
        try {
            callback.onAdLoaded(CoreAdResponse.CREATOR.createFromParcel(empty), null, new OnLoadExt());
        } catch (RemoteException e) {
            LogTool.w(TAG, "loadAd callback failed", e);
        } finally {
            empty.recycle();
        }
    }

    public void showTemplateAd(AdDataContext dataContext, ShowTemplateConfig config, IBinder hostToken,
                               AdTemplateShowCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            callback.onShow(new OnShowExt());
            callback.onClose(new OnCloseExt());
        } catch (RemoteException e) {
            LogTool.w(TAG, "showTemplateAd callback failed", e);
        }
    }

    public void requestAd(CoreAdRequest request, AdRequestCallback callback) {
        LogTool.d(TAG, "requestAd", request);
    }

    public void destroyAd(AdDestroyData data) {
        LogTool.d(TAG, "destroyAd", data);
    }

    public void release() {
        LogTool.d(TAG, "release");
    }

    public void renderHtml(RenderData data) {
        LogTool.d(TAG, "renderHtml", data);
    }

    public void renderUrl(RenderData data) {
        LogTool.d(TAG, "renderUrl", data);
    }

    public void cancelRender(RenderData data) {
        LogTool.d(TAG, "cancelRender", data);
    }

    public void releaseRender(RenderData data) {
        LogTool.d(TAG, "releaseRender", data);
    }

    public void reportRender(AdDataContext dataContext, Object data) {
        LogTool.d(TAG, "reportRender", data);
    }

    public void reportExpose(AdDataContext dataContext, Object data) {
        LogTool.d(TAG, "reportExpose", data);
    }

    public void reportClose(AdDataContext dataContext, Object data) {
        LogTool.d(TAG, "reportClose", data);
    }

    public void reportClick(AdDataContext dataContext, Object data) {
        LogTool.d(TAG, "reportClick", data);
    }

    public void reportProcess(AdDataContext dataContext, Object data) {
        LogTool.d(TAG, "reportProcess", data);
    }

    public void reportFeedBack(AdDataContext dataContext, Object data) {
        LogTool.d(TAG, "reportFeedBack", data);
    }
}
