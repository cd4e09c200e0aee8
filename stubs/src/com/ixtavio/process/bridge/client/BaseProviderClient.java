// Stand-in for the ixtavio process-bridge provider client: callForResult sends (target class, method id, args)
// to the bridge ContentProvider of the authority and unpacks its reply Bundle (code 0 = done, else an error).
package com.ixtavio.process.bridge.client;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;
import com.ixtavio.process.bridge.provider.BundleUtil;

public abstract class BaseProviderClient {
    protected final Context mContext;
    protected IBridgeTargetIdentify mTargetIdentify;
    protected String[] defaultAuthorities;
    private final String authority;
    private final Bundle sdkInfo;

    public BaseProviderClient(Context context, String authority, Bundle sdkInfo) {
        this.mContext = context;
        this.authority = authority;
        this.sdkInfo = sdkInfo;
    }

    public abstract String getTargetClass();

    protected void checkMainThread() throws BridgeExecuteException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new BridgeExecuteException("can not call on main thread", 102005);
        }
    }

    protected Object callForResult(Context context, String targetClass, IBridgeTargetIdentify identify, int methodId,
                                   Object... args) throws BridgeExecuteException, BridgeDispatchException {
        String target = authority;
        if (TextUtils.isEmpty(target) && defaultAuthorities != null && defaultAuthorities.length > 0) {
            target = defaultAuthorities[0];
        }
        if (TextUtils.isEmpty(target)) {
            throw new BridgeDispatchException("no authority", 102001);
        }
        Bundle extras = BundleUtil.packageParams(args);
        if (sdkInfo != null) {
            extras.putBundle("sdkInfo", sdkInfo);
        }
        Bundle reply;
        try {
            reply = context.getContentResolver().call(Uri.parse("content://" + target), targetClass,
                    String.valueOf(methodId), extras);
        } catch (RuntimeException e) {
            throw new BridgeDispatchException(String.valueOf(e), 102001);
        }
        if (reply == null) {
            throw new BridgeDispatchException("provider not found:" + target, 102001);
        }
        int code = reply.getInt(BundleUtil.KEY_CODE);
        if (code != 0) {
            throw new BridgeExecuteException(reply.getString(BundleUtil.KEY_MSG), code);
        }
        return reply.get(BundleUtil.KEY_RESULT);
    }

    protected void checkNullResultType(Object result, Class<?> type) throws BridgeExecuteException {
        if (result == null && type.isPrimitive()) {
            throw new BridgeExecuteException("return value is null for " + type, 102004);
        }
    }
}
