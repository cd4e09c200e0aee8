// Stand-in for the player's audio attributes (package audio): the content type (1 = speech).
package audio;

public class AudioAttributes {
    public int contentType;
}
