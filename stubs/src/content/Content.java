// Stand-in for the animation SDK's drawable content built from a shape model.
package content;

public interface Content {
}
