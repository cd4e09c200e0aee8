// Stand-in for the checks package's conditions: a Condition tests five ints.
package checks;

public final class Conditions {
    public interface Condition {
        boolean test(int a, int b, int c, int d, int e);
    }
}
