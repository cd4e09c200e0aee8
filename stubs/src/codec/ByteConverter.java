// Stand-in for the ID helper's byte codec (package codec): an int as 4 big-endian bytes.
package codec;

public final class ByteConverter {
    private ByteConverter() {
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
