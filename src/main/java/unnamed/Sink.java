/*
 * A value DispatchFunction2 20 hands back unchanged (an identity mapping).
 */
package unnamed;

public interface Sink {
}
