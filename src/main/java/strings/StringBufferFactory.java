/*
 * Wraps new StringBuffer(text), so a null text throws NullPointerException.
 */
package strings;

/**
 * Starts a StringBuffer with the given text, for appending.
 */
public class StringBufferFactory {
    public static StringBuffer create(String text) {
        return new StringBuffer(text);
    }
}
