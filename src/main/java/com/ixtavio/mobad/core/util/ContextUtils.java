/*
 * Resolves an application Context from a context or, failing that, from an AdSession.
 */
package com.ixtavio.mobad.core.util;

import android.content.Context;

import com.ixtavio.mobad.AdSession;

public class ContextUtils {
    public static Context getAppContext(Context context, AdSession session) {
        Context appContext =  context != null ? context.getApplicationContext() : null;
        // When the given context is null, the parent session's context is tried and used as
        // returned. If that is missing, the session's own context is converted to its application
        // context. The result is null when every source is missing.
        if (appContext == null && session != null) {
            AdSession parentSession = session.getParentSession();
            if (parentSession != null) {
                appContext = parentSession.getContext();
            }
            if (appContext == null) {
                appContext = session.getContext();
                appContext = appContext != null ? appContext.getApplicationContext() : null;
            }
        }
        return appContext;
    }
}
