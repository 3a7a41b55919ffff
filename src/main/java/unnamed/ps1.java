/*
 * The layouts' node updates under an obfuscated name: G sets a property of the current node
 * (NodeUpdater.set); C is the runtime's step between the key hash and the modifier, which the
 * renderer stand-in's nodes do not need (nothing is measured), so it changes nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ps1 {
    private ps1() {
    }

    public static void G(Function2 setter, UiComposer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void C(UiComposer composer) {
    }
}
