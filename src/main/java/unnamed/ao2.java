/*
 * A wrapper around one hp2 source (BoundWrapper extends it). Its equality, hash and text are
 * Object's: the first commit reads nothing else of it.
 */
package unnamed;

public class ao2 {
    public final hp2 source;

    public ao2(hp2 source) {
        this.source = source;
    }
}
