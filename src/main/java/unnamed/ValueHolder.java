/*
 * Value source that exposes its current value through getValue.
 */
package unnamed;

public interface ValueHolder extends ValueSource {
    Object getValue();

    /** Replaces the current value (SelectionStateListener writes the player's cues here). */
    void setValue(Object value);
}
