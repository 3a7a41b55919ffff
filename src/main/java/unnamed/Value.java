/*
 * A value a layout step writes; a Handle encodes it for the Emitter.
 */
package unnamed;

public interface Value {
}
