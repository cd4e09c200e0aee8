// Stand-in for the Honor ad SDK API result: success flag, error code and message, and the data.
package com.hihonor.adsdk.base.net;

public class ApiResult<T> {
    public String errorCode;
    public String errorMessage;
    public T data;

    public boolean isSuccess() {
        return "0".equals(errorCode);
    }
}
