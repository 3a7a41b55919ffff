/*
 * One text style of the app theme (ThemeValues): compose-ui's TextStyle. On the renderer stand-in
 * text styles are recorded, not drawn.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class TypographyStyle {
    public final TextStyle textStyle;

    public TypographyStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
