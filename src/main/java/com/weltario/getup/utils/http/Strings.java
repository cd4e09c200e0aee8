/*
 * Maps bytes to text one char per byte, with no charset decoding.
 */
package com.weltario.getup.utils.http;

/**
 * Text helpers for Hex.
 */
public class Strings {

    /**
     * One character per byte (the byte taken as unsigned), as for ASCII text.
     */
    public static String fromByteArray(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The mask keeps the unsigned value, so byte -56 becomes char 200 rather than a
            // negative code.
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }
}
