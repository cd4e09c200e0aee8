// Stand-in for the scroll SDK's scroll state contract.
package scrollapi;

public interface ScrollState {
}
