/*
 * Implements Encoder. encode writes two digit bytes per input byte to the stream. Both decode
 * forms pair digits into bytes; the String form first narrows each char to a byte. Return values
 * count the bytes written to out.
 */
package com.weltario.getup.utils.http;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Lower-case hexadecimal for Hex: two characters per byte; decoding skips white space.
 */
public class HexEncoder implements Encoder {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    @Override
    public int encode(byte[] data, int off, int length, OutputStream out) throws IOException {
        for (int i = off; i < off + length; i++) {
            // Shifting and then masking drops the sign extension of a negative byte, so 0xAB (-85)
            // gives index 10, 'a', then 11, 'b'.
            out.write(DIGITS[(data[i] >> 4) & 0xf]);
            out.write(DIGITS[data[i] & 0xf]);
        }
        // Two characters per byte, so encoding 3 bytes returns 6.
        return length * 2;
    }

    @Override
    public int decode(String in, OutputStream out) throws IOException {
        char[] chars = in.toCharArray();
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        return decode(bytes, 0, bytes.length, out);
    }

    @Override
    public int decode(byte[] in, int inOff, int inLen, OutputStream out) throws IOException {
        int count = 0;
        // -1 means no digit is pending; a value from 0 to 15 is a first digit waiting for its
        // partner.
        int high = -1;
        for (int i = inOff; i < inOff + inLen; i++) {
            // Whitespace may sit anywhere, even between the two digits of one byte, so "a b"
            // decodes to 0xAB.
            if (Character.isWhitespace(in[i])) {
                continue;
            }
            // Character.digit accepts upper and lower case, so "AB" and "ab" both decode to 0xAB.
            int digit = Character.digit(in[i], 16);
            if (digit < 0) {
                throw new IOException("invalid characters encountered in Hex data");
            }
            if (high < 0) {
                high = digit;
            } else {
                out.write((high << 4) | digit);
                high = -1;
                count++;
            }
        }
        // A leftover digit means an odd digit count; bytes already written to out stay there.
        if (high >= 0) {
            throw new IOException("odd number of characters in Hex data");
        }
        return count;
    }
}
