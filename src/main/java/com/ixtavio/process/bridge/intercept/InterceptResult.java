/*
 * Value object telling whether a bridge call was intercepted, with a code, where 0 means not
 * intercepted, and a message. EMPTY is a shared not-intercepted instance.
 */
package com.ixtavio.process.bridge.intercept;

/**
 * 拦截响应结果
 */
public class InterceptResult {
    /**
     * 空的响应数据
     */
    public static final InterceptResult EMPTY = new InterceptResult();

    public final int code;
    public final String message;

    /**
     * The only constructor sets code 0 and an empty message, so isIntercepted returns false for
     * objects created through it.
     */
    public InterceptResult() {
        this.code = 0;
        this.message = "";
    }

    /**
     * @return 拦截响应码，0表示未拦截
     */
    public int getCode() {
        return code;
    }

    /**
     * @return 拦截响应信息
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @return 是否已经拦截，若已经拦截则响应码不为0
     */
    public boolean isIntercepted() {
        return code!= 0;
    }

    @Override
    public String toString() {
        return "InterceptResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
