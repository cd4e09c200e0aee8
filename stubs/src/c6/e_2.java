// Stand-in for the player's obfuscated decoder counters (c6.e_2) handed to a renderer listener.
package c6;

public class e_2 {
}
