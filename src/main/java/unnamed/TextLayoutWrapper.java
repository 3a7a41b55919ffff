/*
 * compose-ui-text's TextLayout (internal to Kotlin, so wrapped here in Java): textLayout is its
 * Android Layout; lineEnd and the primary and secondary horizontal positions of an offset (upstream
 * meaning the offset belongs to the end of the line before) are the library's own.
 * lineForOffset is the library's line lookup on a Layout, upstream taking the line before when the
 * offset starts a line (PlaylistHelper.lineForOffset hands on to it).
 */
package unnamed;

import android.text.Layout;

import androidx.compose.ui.text.android.LayoutCompat_androidKt;
import androidx.compose.ui.text.android.TextLayout;

public final class TextLayoutWrapper {
    public final TextLayout layout;
    public final Layout textLayout;

    public TextLayoutWrapper(TextLayout layout) {
        this.layout = layout;
        this.textLayout = layout.getLayout();
    }

    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }

    public float primaryHorizontal(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset, upstream);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset, upstream);
    }

    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        return LayoutCompat_androidKt.getLineForOffset(layout, offset, upstream);
    }
}
