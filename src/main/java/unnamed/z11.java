/*
 * Modifier and shape helpers under an obfuscated name: m is the plain rectangle; r is
 * Modifier.clickable (enabled, the click label, the role, onClick; bit 3 of defaults leaves the
 * interaction source out): on the renderer stand-in the node takes OK/Enter as a click while
 * enabled, and records its label.
 * k finds a key among sorted int keys (binary search).
 */
package unnamed;

import java.util.Arrays;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class z11 {
    public static final en1 m = new en1(ShapeDefaults.RECTANGLE);

    private z11() {
    }

    public static aj2 r(Modifier modifier, boolean enabled, String label, pi3 role, Function0 onClick, int defaults) {
        Modifier clickable = modifier.then(new ModifierElement("clickLabel", label));
        return aj2.of(enabled ? clickable.then(new ModifierElement("click", onClick)) : clickable);
    }

    // The index of key among the first size keys (ascending), or -(insertion point + 1).
    public static int k(int size, int key, int[] keys) {
        return Arrays.binarySearch(keys, 0, size, key);
    }
}
