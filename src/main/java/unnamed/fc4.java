/*
 * The modifier element that makes a lazy layout's prefetch state reachable from its nested lazy
 * layouts (compose foundation's TraversablePrefetchStateModifierElement) under its obfuscated
 * name; the renderer stand-in keeps it in the node's modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class fc4 implements Modifier.Element {
    public final p32 state;

    public fc4(p32 state) {
        this.state = state;
    }
}
