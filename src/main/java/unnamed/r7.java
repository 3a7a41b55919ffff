/*
 * A poster under an obfuscated name: the image at imageUrl filling the modifier's size, or, when
 * there is none, the name's first letter at fontSize in its place. Renderer stand-in: an "Image"
 * node that records the address (nothing is loaded or drawn), holding the letter when there is no
 * image.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class r7 {
    static final NodePolicy IMAGE = new NodePolicy("Image", null, LayoutConstants.CENTER);

    private r7() {
    }

    public static void f(String imageUrl, String name, Modifier modifier, long fontSize, UiComposer composer, int changed, int defaults) {
        boolean hasImage = imageUrl != null && !imageUrl.isEmpty();
        NodeFactory.open(composer, IMAGE, hasImage ? modifier.then(new ModifierElement("image", imageUrl)) : modifier);
        composer.startReplaceGroup(hasImage ? 1 : 2);
        if (!hasImage && name != null && !name.isEmpty()) {
            TextComposables.Text(name.substring(0, 1).toUpperCase(), null, AppColors.HINT, fontSize, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    null, composer, 0, 0, 0);
        }
        composer.endGroup(false);
        composer.endNode();
    }

    static final NodePolicy SUBCOMPOSE = new NodePolicy("SubcomposeLayout", null, null);

    /**
     * Compose-ui's SubcomposeLayout: a node with the state and measure block (kept in its
     * modifier). Its content is composed while it is measured, which the stand-in never does.
     */
    public static void D(a14 state, aj2 modifier, qb1 measure, UiComposer composer, int changed) {
        NodeFactory.open(composer, SUBCOMPOSE, modifier.then(new ModifierElement("subcompose", new Object[] {state, measure})));
        composer.endNode();
    }
}
