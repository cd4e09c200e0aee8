// Stand-in for the player's obfuscated playback state record (d1_2): e is the playback state.
package app.player;

public class d1_2 {
    public int e;
}
