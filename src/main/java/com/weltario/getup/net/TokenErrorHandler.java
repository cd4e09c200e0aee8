/*
 * Error fallback for onErrorResumeNext: an error whose message is exactly "HTTP 401 Unauthorized"
 * shows the token-invalid tip and completes empty; any other error is re-emitted unchanged.
 */
package com.weltario.getup.net;

import com.weltario.getup.MApp;
import com.weltario.getup.common.UserDataCacheManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class TokenErrorHandler implements Function {
    @Override
    public final Object apply(Object o) {
        final Throwable error = (Throwable)o;
        if ("HTTP 401 Unauthorized".equals(error.getMessage())) {
            UserDataCacheManager.getInstance().tokenInvalidTip(MApp.getInstance());
        }
        return "HTTP 401 Unauthorized".equals(error.getMessage()) ? Observable.empty() : Observable.error(error);
    }
}
