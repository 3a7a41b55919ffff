/*
 * Text under an obfuscated name: b is TextComposables.Text with the same parameters.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class k74 {
    /**
     * The private constructor keeps the class from being instantiated, so b is only reached
     * statically.
     */
    private k74() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style,
            UiComposer composer, int changed, int changed1, int defaults) {
        // Every argument, including the composer, both changed masks and the defaults bits, passes
        // through unchanged and in the same order, so how those masks are read is left entirely to
        // TextComposables.Text.
        TextComposables.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
