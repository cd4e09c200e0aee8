/*
 * Mutable outcome of a home page request, holding a code, a message and a request id, filled in
 * through setters.
 */
package com.ixtavio.mobae.ahp.api.params;

/**
 * App主页跳转结果
 */
public class OpenAppHomePageResult {

    /**
     * 返回码，0: 成功
     */
    private int code = ErrorCode.SUCCESS;

    /**
     * 描述信息
     */
    private String msg;

    /**
     * 请求 ID
     */
    private String ahpReqId;

    public String getAhpReqId() {
        return ahpReqId;
    }

    public void setAhpReqId(String ahpReqId) {
        this.ahpReqId = ahpReqId;
    }

    public int getCode() {
        return code;
    }

    /**
     * Until this is called the code stays ErrorCode.SUCCESS, so a result that is never updated
     * reads as success; msg and ahpReqId stay null until set.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "OpenAppHomePageResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", ahpReqId='" + ahpReqId + '\'' +
                '}';
    }
}
