/*
 * Static hexadecimal helpers that all delegate to one shared HexEncoder. Methods that return byte
 * arrays or strings buffer into a ByteArrayOutputStream and catch any exception. They print its
 * stack trace and return whatever bytes were written before the failure. Methods that take an
 * OutputStream pass IOException on to the caller.
 */
package com.weltario.getup.utils.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Hex
{
    private static final Encoder encoder = new HexEncoder();

    public static String toHexString(byte[] data)
    {
        // Uses data.length, so null input throws NullPointerException before any encoding.
        return toHexString(data, 0, data.length);
    }

    public static String toHexString(byte[] data, int off, int length)
    {
        // Converts the encoded hex bytes to a String with Strings.fromByteArray.
        return Strings.fromByteArray(encode(data, off, length));
    }

    public static byte[] encode(byte[] data)
    {
        return encode(data, 0, data.length);
    }

    public static byte[] encode(byte[] data, int off, int length)
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try
        {
            encode(data, off, length, bOut);
        }
        catch (Exception e)
        {
            // After a failure, the caller gets partial or empty output instead of an exception.
            e.printStackTrace();
        }

        return bOut.toByteArray();
    }

    public static int encode(byte[] data, OutputStream out) throws IOException
    {
        return encoder.encode(data, 0, data.length, out);
    }

    public static int encode(byte[] data, int off, int length, OutputStream out) throws IOException
    {
        return encoder.encode(data, off, length, out);
    }

    public static byte[] decode(byte[] data)
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try
        {
            // Decodes the whole array. As with encode, an exception is logged and the bytes
            // decoded so far are returned.
            encoder.decode(data, 0, data.length, bOut);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bOut.toByteArray();
    }

    public static byte[] decode(String data)
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try
        {
            // Decodes the string form directly. Errors are handled the same way as in the
            // byte-array overload.
            encoder.decode(data, bOut);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return bOut.toByteArray();
    }

    public static int decode(String data, OutputStream out) throws IOException
    {
        return encoder.decode(data, out);
    }
}
