/*
 * Value source that exposes its current value through getValue.
 */
package unnamed;

public interface ValueHolder extends ValueSource {
    // The translucent black behind the player's cards (PlayerControls), packed as compose's Color.
    long SCRIM = androidx.compose.ui.graphics.ColorKt.Color(0xB3000000);

    // The field values VodFilterState acts on whatever name came before (the composable that runs
    // the effect registers them; none does yet).
    java.util.Set<String> knownValues = java.util.concurrent.ConcurrentHashMap.newKeySet();

    Object getValue();

    /** Replaces the current value (SelectionStateListener writes the player's cues here). */
    void setValue(Object value);
}
