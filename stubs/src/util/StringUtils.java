// Stand-in for the ID helper's string check (package util): null or empty.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
