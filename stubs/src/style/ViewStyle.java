// Stand-in for the Honor ad SDK's view style kinds.
package style;

public enum ViewStyle {
    LABEL
}
