/*
 * Character span that sets the paint's underline and strike-through flags for the text it covers.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * A span that can apply underline or strike through style to text.
 */
public final class UnderlineStrikeSpan extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    /**
     * Creates a [UnderlineStrikeSpan] object.
     *
     * @param underline `true` if the text should be underlined, `false` otherwise
     * @param strikeThrough `true` if the text should be strike through, `false` otherwise
     */
    public UnderlineStrikeSpan(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // Both flags are set on every draw, so a false value also turns off an underline or
        // strike-through the paint already had.
        tp.setUnderlineText(this.underline);
        tp.setStrikeThruText(this.strikeThrough);
    }
}
