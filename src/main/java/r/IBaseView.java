package r;

/**
 * Marks the base screens of the library.
 */
public interface IBaseView {
}
