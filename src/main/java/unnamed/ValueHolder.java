/*
 * Value source that exposes its current value through getValue.
 */
package unnamed;

public interface ValueHolder extends ValueSource {
    // The translucent black behind the player's cards (PlayerControls), packed as compose's Color.
    long SCRIM = androidx.compose.ui.graphics.ColorKt.Color(0xB3000000);

    Object getValue();

    /** Replaces the current value (SelectionStateListener writes the player's cues here). */
    void setValue(Object value);
}
