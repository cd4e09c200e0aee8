/*
 * Integer result codes for app-home-page calls: small values from 0 to 4, plus client and remote
 * error bases.
 */
package com.heytap.msp.opos.sv.interapi.ahp.utils;

/**
 * ERROR_CODE_UNKNOWN_ERROR adds zero to ERROR_CODE_CLIENT_ERROR, so both equal 70000000.
 * ERROR_CODE_REMOTE_ERROR is 71000000.
 */
public class AhpErrorCode {
    /**
     * 执行成功
     */
    public static final int ERROR_CODE_SUCCESS = 0;

    /**
     * 参数为空
     */
    public static final int ERROR_CODE_PARAMS_NULL = 1;

    /**
     * 参数鉴权不合法
     */
    public static final int ERROR_CODE_PARAMS_AUTH_ERROR = 2;

    /**
     * 获取调用方包名错误
     */
    public static final int ERROR_CODE_GET_CALLING_PKG_FAILURE = 3;

    /**
     * 执行异常
     */
    public static final int ERROR_CODE_EXECUTE_FAILURE = 4;


    /**
     * 客户端错误
     */
    public static final int ERROR_CODE_CLIENT_ERROR = 7000_0000;

    /**
     * 客户端未知错误
     */
    public static final int ERROR_CODE_UNKNOWN_ERROR = ERROR_CODE_CLIENT_ERROR + 0;

    /**
     * 服务端异常
     */
    public static final int ERROR_CODE_REMOTE_ERROR = 7100_0000;




}
