/*
 * The text styles of the app theme that ThemeLocal.LOCAL carries (the ThemeDefaults presets): a
 * screen title, a subtitle, body text and a banner's line, a quarter larger on a television.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

abstract class ThemeValues(tv: Boolean) {
    private val scale = if (tv) 1.25f else 1f

    @JvmField val titleStyle = TypographyStyle(TextStyle(fontSize = (24f * scale).sp))

    @JvmField val subtitleStyle = TypographyStyle(TextStyle(fontSize = (18f * scale).sp))

    @JvmField val bodyStyle = TypographyStyle(TextStyle(fontSize = (16f * scale).sp))

    @JvmField val bannerStyle = TypographyStyle(TextStyle(fontSize = (15f * scale).sp))
}
