/*
 * Request wrapper with one public data field carrying the payload as text.
 */
package com.weltario.getup.net.req;

/**
 * 加密
 */
public class EncryptionBaseRequest {
    public String data;
}
