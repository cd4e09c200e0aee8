/*
 * Builds a new Cipher on every call, so calls share no state. Any failure, such as a bad key
 * length, invalid Base64 or bad padding, reaches the caller as an exception.
 */
package com.weltario.getup.utils.http;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the key given as text: its UTF-8 bytes (16, 24 or 32) are the key.
 * The cipher text travels as Base64.
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Decrypts the Base64 cipher text data into its UTF-8 plain text.
     */
    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key text is turned into UTF-8 bytes, so each multi-byte character counts as several
        // key bytes toward the required length.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.decode(data)), StandardCharsets.UTF_8);
    }
}
