/*
 * Layout helpers under an obfuscated name: B is Modifier.focusRestorer (focus entering the
 * element goes back to the child that had it, else to the fallback requester; recorded on the
 * renderer stand-in); a is BoxWithConstraints (a box whose content is composed in it; bits 1 and
 * 2 of defaults leave the alignment at top start and the minimum constraints unpropagated).
 * Y fails for a lateinit property read before it was set; t compares two ints.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class yv1 {
    private yv1() {
    }

    public static aj2 B(Modifier modifier, k71 fallback) {
        return aj2.of(modifier.then(new ModifierElement("focusRestorer", fallback)));
    }

    public static void a(Modifier modifier, Alignment alignment, a80 content, UiComposer composer, int changed, int defaults) {
        Alignment contentAlignment = (defaults & 2) != 0 || alignment == null ? LayoutConstants.TOP_START : alignment;
        NodeFactory.open(composer, BoxLayout.measurePolicy(contentAlignment, false), modifier);
        content.invoke(BoxScopeInstance.INSTANCE, composer, (changed >> 3) & 0x70);
        composer.endNode();
    }

    public static void Y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int t(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Kotlin's null-safe equality (Intrinsics.areEqual), as FavoritesState's equals calls it. */
    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compose's rememberScrollState: a scroll position kept in the composition, starting at 0. */
    public static ScrollState T(UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.INSTANCE) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    /** Compose's scroll modifiers: X makes the content scroll with the state, vertically or not (recorded on the stand-in). */
    public static aj2 X(Modifier modifier, ScrollState state, boolean vertical) {
        return aj2.of(modifier.then(new ModifierElement(vertical ? "verticalScroll" : "horizontalScroll", state)));
    }
}
