/*
 * Plain reply envelope whose T payload may arrive in rows or data; success means code 200.
 */
package com.weltario.getup.net.resp;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public int code;
    public String msg;
    public T rows;
    public T data;
    public boolean isSuccess() {
        return code == 200;           //根据自己服务器的判断条件修改
    }
}
