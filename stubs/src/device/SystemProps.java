// Stand-in for the ID helper's system-property reader (package device): android.os.SystemProperties.get by
// reflection, "" when it cannot be read.
package device;

public final class SystemProps {
    private SystemProps() {
    }

    public static String get(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Throwable t) {
            return "";
        }
    }
}
