/*
 * The cards' look under an obfuscated name: a is a card's rounded shape (12 dp corners); d makes
 * a card focusable with the app's focus highlight (the interaction source is left out, bit 1 of
 * defaults); on the renderer stand-in the node can take the focus.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class y61 {
    public static final bj3 a = new bj3(ShapeDefaults.cornerShape(12.0F));

    private y61() {
    }

    public static aj2 d(Modifier modifier, Object interactionSource, int defaults) {
        return aj2.of(modifier.then(new ModifierElement("focusable", true)));
    }

    /** A button (retry, close) on the stand-in: a is ActionButton with the same arguments. */
    public static void a(int changed, int defaults, ab1 onClick, UiComposer composer, aj2 modifier, String label, boolean primary, boolean compact) {
        ActionButtonKt.ActionButton(changed, defaults, onClick, composer, modifier, label, primary, compact);
    }
}
