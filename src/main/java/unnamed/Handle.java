/*
 * A handle a layout step writes through: encode turns a Value into what the Emitter takes.
 */
package unnamed;

public interface Handle {
    Object encode(Value value);
}
