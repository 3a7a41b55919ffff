/*
 * Renderer stand-in (a renderer is not rebuilt): Text, with the decompiled parameters of the real
 * one. It emits a text node recording the text and its colour on the caller's modifier; the font,
 * spacing, overflow, line and style arguments only shape pixels, which are not drawn.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class TextComposables {
    static final NodePolicy TEXT = new NodePolicy("Text", null, null);

    private TextComposables() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        NodeFactory.open(composer, TEXT, base.then(new ModifierElement("text", text)).then(new ModifierElement("color", color)));
        composer.endNode();
    }
}
