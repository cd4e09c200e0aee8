// Stand-in for the player's timeline made of one child timeline per playlist entry (timelines).
package app.player;

import com.google.android.exoplayer2.y_2;

public abstract class CompositeTimeline extends y_2 {
    public y_2[] timelines = new y_2[0];
}
