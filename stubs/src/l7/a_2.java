// Stand-in for the player's obfuscated argument check (l7.a_2): a(expression) fails when expression is false.
package l7;

import playerutil.Assertions;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
