// Stand-in for the ixtavio process-bridge activity client: call() starts the target activity (in this package, or
// in the server package set as filter) with the method id and the arguments that can travel in an Intent.
package com.ixtavio.process.bridge.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;
import com.ixtavio.process.bridge.provider.BundleUtil;

public abstract class BaseActivityClient {
    protected final Context context;
    protected final Bundle sdkInfo;
    public String[] defaultActions;
    private String serverPackage;

    public BaseActivityClient(Context context, Bundle sdkInfo) {
        this.context = context;
        this.sdkInfo = sdkInfo;
    }

    public abstract String getTargetClass();

    public void setServerFilter(String serverPackage) {
        this.serverPackage = serverPackage;
    }

    public Object call(Activity activity, String targetClass, int methodId, Object[] args)
            throws BridgeExecuteException, BridgeDispatchException {
        Intent intent = new Intent();
        if (defaultActions != null && defaultActions.length > 0 && !TextUtils.isEmpty(defaultActions[0])) {
            intent.setAction(defaultActions[0]);
        }
        intent.setClassName(TextUtils.isEmpty(serverPackage) ? activity.getPackageName() : serverPackage, targetClass);
        intent.putExtra("methodId", methodId);
        intent.putExtra("params", BundleUtil.packageParams(args));
        if (sdkInfo != null) {
            intent.putExtra("sdkInfo", sdkInfo);
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            throw new BridgeDispatchException("target not found:" + targetClass, 102001);
        }
        activity.startActivity(intent);
        return null;
    }
}
