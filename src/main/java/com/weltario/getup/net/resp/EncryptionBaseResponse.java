/*
 * Encrypted reply envelope: data is ciphertext, aesKey the RSA-wrapped AES key, sign its
 * signature; success means code 200.
 */
package com.weltario.getup.net.resp;

import java.io.Serializable;

public class EncryptionBaseResponse<T> implements Serializable {
    public int code;
    public String msg;
    public String data;
    public String aesKey;
    public String sign;

    public boolean isSuccess() {
        return code == 200;           //根据自己服务器的判断条件修改
    }
}
