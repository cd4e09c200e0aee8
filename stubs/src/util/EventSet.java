// Stand-in for the player's set of events handed to a listener after an iteration.
package util;

public class EventSet {
}
