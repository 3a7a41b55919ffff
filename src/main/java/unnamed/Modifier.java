/*
 * Compose's Modifier under the bare name the decompiled files use when they do not import it (a
 * Modifier that is also an aj2): of() gives any modifier as one (aj2.of).
 */
package unnamed;

public interface Modifier extends aj2 {
    static Modifier of(androidx.compose.ui.Modifier modifier) {
        return (Modifier) aj2.of(modifier);
    }
}
