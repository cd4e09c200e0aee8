/*
 * Contract for a codec that encodes a byte range to an OutputStream and decodes string or byte
 * input, writing the resulting bytes to a stream.
 */
package com.weltario.getup.utils.http;

import java.io.IOException;
import java.io.OutputStream;

public interface Encoder
{
    int encode(byte[] data, int off, int length, OutputStream out) throws IOException;
    int decode(String in, OutputStream out) throws IOException;
    int decode(byte[] in, int inOff, int inLen, OutputStream out) throws IOException;
}
