// Stand-in for the ixtavio process-bridge server: a ContentProvider whose call(target class, method id, args)
// runs the target's registered dispatcher and returns its reply Bundle; it holds no data of its own.
package com.ixtavio.process.bridge.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.ixtavio.process.bridge.dispatch.DispatcherRegistry;
import com.ixtavio.process.bridge.dispatch.IDispatcher;
import com.ixtavio.process.bridge.provider.BundleUtil;

public class ProcessBridgeProvider extends ContentProvider {

    @Override
    public Bundle call(String targetCls, String methodName, Bundle extras) {
        return call(targetCls, methodName, null, extras);
    }

    @Override
    public Bundle call(String targetCls, String methodName, String targetId, Bundle extras) {
        IDispatcher dispatcher = DispatcherRegistry.getInstance().get(targetCls);
        if (dispatcher == null) {
            return BundleUtil.makeBundle(102001, "target not found:" + targetCls);
        }
        int methodId;
        try {
            methodId = Integer.parseInt(methodName);
        } catch (NumberFormatException e) {
            return BundleUtil.makeBundle(102002, "methodId:" + methodName);
        }
        return dispatcher.dispatch(getContext(), getCallingPackage(), null, methodId, BundleUtil.unpackParams(extras));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
