// Stand-in for an obfuscated supplier type (pc.c): get() gives a value on demand.
package pc;

public interface c {
    Object get();
}
