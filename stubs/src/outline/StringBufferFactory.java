// Stand-in for an R8-outlined helper: create(o) makes a string buffer holding o's text.
package outline;

public final class StringBufferFactory {
    private StringBufferFactory() {
    }

    public static StringBuffer create(Object o) {
        return new StringBuffer(String.valueOf(o));
    }
}
