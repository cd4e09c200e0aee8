/*
 * Bundles an OkHttp call and its response with an optional result value. The factories build raw
 * instances, so the value's type is unchecked, and of leaves the value null.
 */
package net.misarex;

import okhttp3.Call;
import okhttp3.Response;

public final class CallResult<T> {
    public T value;
    public Call call;
    public Response response;

    public static CallResult of(Call call, Response response) {
        CallResult callResult = new CallResult<>();
        callResult.call = call;
        callResult.response = response;
        return callResult;
    }

    public static CallResult ofValue(Object value, Call call, Response response) {
        CallResult callResult = new CallResult<>();
        callResult.value = value;
        callResult.call = call;
        callResult.response = response;
        return callResult;
    }
}
