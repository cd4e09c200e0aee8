// Stand-in for the TBL player fork's obfuscated decoder counters (he.y_2) handed to a video listener.
package he;

public class y_2 {
}
