/*
 * Compose foundation's Arrangement under its obfuscated name (the decompiled layouts read their
 * arrangements from it: jt.b a row's start, jt.c a column's top). Arrangement itself is a Kotlin
 * object, so a final class; this name stands for it as a class other copies may extend
 * (CodecBase). Its members are added as their callers land.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public class jt {
    public static final gk b = new gk(Arrangement.INSTANCE.getStart());
    public static final hk c = new hk(Arrangement.INSTANCE.getTop());

    /** A menu item (a settings section's tab), shown as the stand-in's button; selected marks the chosen one. */
    public static void i(int changed, int defaults, ab1 onClick, UiComposer composer, aj2 modifier, String label, boolean selected, boolean compact) {
        ActionButtonKt.ActionButton(changed, defaults, onClick, composer, modifier, label, selected, compact);
    }
}
