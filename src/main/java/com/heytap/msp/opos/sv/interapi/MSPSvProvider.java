/*
 * Bridge provider that records the calling package with PkgNameManager before each incoming call
 * and then hands dispatch to ProcessBridgeProvider.
 */
package com.heytap.msp.opos.sv.interapi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.process.bridge.server.ProcessBridgeProvider;

public class MSPSvProvider extends ProcessBridgeProvider {
    private static final String TAG="MSPSvProvider";

    @Override
    public Bundle call(String targetCls, String methodName, Bundle extras) {
        // A failure while recording is only logged, so the call is still dispatched. Both call
        // overloads follow the same steps.
        try{
            PkgNameManager.getInstance().putCallingPackage(getCallingPackage());
        }catch (Throwable throwable){
            LogTool.warn(TAG,"putCallingPackage",throwable);
        }
        return super.call(targetCls, methodName, extras);
    }

    @Override
    @Nullable
    public Bundle call(@NonNull String targetCls, @NonNull String methodName, @Nullable String targetId, @Nullable Bundle extras) {
       try{
           PkgNameManager.getInstance().putCallingPackage(getCallingPackage());
        }catch (Throwable throwable){
            LogTool.warn(TAG,"putCallingPackage",throwable);
        }
        return super.call(targetCls, methodName, targetId, extras);
    }

}
