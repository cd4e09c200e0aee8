/*
 * Reply envelope whose success code is 0, unlike the 200 used by BaseResponse.
 */
package com.weltario.getup.net.resp;

import java.io.Serializable;

public class MiMnieResponse<T> implements Serializable {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;           //根据自己服务器的判断条件修改
    }
}
