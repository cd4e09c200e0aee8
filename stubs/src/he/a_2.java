// Stand-in for the TBL player fork's obfuscated video processor listener type (he.a_2).
package he;

public interface a_2 {
}
