/*
 * A state holding a popup's offset from its anchor (value() is an OffsetValue).
 */
package unnamed;

public interface OffsetState {
    Object value();
}
