// Stand-in for the ID SDK's id flags: one bit per id kind (see IdConfig.resolveIdNames); maxValue is all bits set.
package idsdk;

public final class IdFlags {
    public static final int OUID = 1;
    public static final int DUID = 2;
    public static final int AUID = 4;
    public static final int OUID_STATUS = 8;
    public static final int maxValue = OUID | DUID | AUID | OUID_STATUS;

    private IdFlags() {
    }
}
