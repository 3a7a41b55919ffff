/*
 * The source an ao2 (BoundWrapper) wraps; the first commit calls nothing on it.
 */
package unnamed;

public interface hp2 {
}
