/*
 * Mutable holder for the outcome of launching another app: a numeric result code, a message and
 * the deep-link request number, written through setters and read through getters.
 */
package com.ixtavio.mobae.dp.api.params;

/**
 * 拉起三方APP返回的结果信息
 */
public class OpenDpResult {
    /**
     * 拉起结果码
     */
    private int code;
    /**
     * 拉起结果信息描述
     */
    private String msg;
    /**
     * Dp请求号
     */
    private String dpRequestId;

    @Override
    public String toString() {
        return "OpenDpResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", dpRequestId='" + dpRequestId + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getDpRequestId() {
        return dpRequestId;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * No range is enforced here, and code stays 0 until it is set.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDpRequestId(String dpRequestId) {
        this.dpRequestId = dpRequestId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
