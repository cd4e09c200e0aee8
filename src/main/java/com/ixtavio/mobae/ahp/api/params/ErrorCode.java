/*
 * Integer result codes for home page requests; SUCCESS (0) is the code an OpenAppHomePageResult
 * starts with.
 */
package com.ixtavio.mobae.ahp.api.params;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_CODE_SDK_NOT_INIT = 1;
    public static final int ERROR_CODE_REQUEST_PARAMS_IS_NULL = 2;
    public static final int ERROR_CODE_PKG_NAME_IS_EMPTY = 3;
    public static final int ERROR_CODE_EXECUTE_FAILED = 4;
    public static final int ERROR_CODE_UNKNOWN = 99;
}
