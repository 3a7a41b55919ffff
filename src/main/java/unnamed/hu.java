/*
 * Compose's BoxWithConstraintsScope under an obfuscated name: c() is the largest width and b() the
 * largest height (dp) the content may take. box() is BoxWithConstraints on the renderer stand-in:
 * nothing is measured, so the content gets the screen's size (Configuration's screenWidthDp and
 * screenHeightDp) inside a box node.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public class hu extends ConstraintsScope {
    public hu(float maxWidth, float maxHeight) {
        super(maxWidth, maxHeight);
    }

    public float c() {
        return maxWidth();
    }

    public float b() {
        return maxHeight();
    }

    public static void box(Modifier modifier, Function3 content, UiComposer composer, int changed) {
        Configuration configuration = (Configuration) composer.consume(LocalProvider.localConfiguration);
        NodeFactory.open(composer, BoxLayout.measurePolicy(LayoutConstants.TOP_START, false), modifier);
        content.invoke(new hu(configuration.screenWidthDp, configuration.screenHeightDp), composer, 0);
        composer.endNode();
    }
}
