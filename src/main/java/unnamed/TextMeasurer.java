/*
 * Measures a CharSequence with a TextPaint lazily, caching each result on first use: boring-layout
 * metrics, a copy of the text without spans that leave metrics unchanged, and the maximum
 * intrinsic width. getMaxIntrinsicWidth takes the boring width when one exists, otherwise measures
 * the stripped text, then pads for letter spacing. NaN marks an uncomputed width, a separate flag
 * marks boring metrics because null is a valid answer there, and null marks an uncomputed
 * textForMeasure.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public final CharSequence text;
    public final TextPaint paint;
    public final byte textDirection;
    public float maxIntrinsicWidth;
    public float minIntrinsicWidth;
    public BoringLayout.Metrics boringMetrics;
    public boolean boringMetricsComputed;
    public CharSequence textForMeasure;

    public final BoringLayout.Metrics getBoringMetrics() {
        if (!this.boringMetricsComputed) {
            TextDirectionHeuristic heuristic = TextLayoutUtils.textDirectionHeuristic(this.textDirection);
            int sdkInt = Build.VERSION.SDK_INT;
            CharSequence charSequence = this.text;
            TextPaint textPaint = this.paint;
            // From API 33 the platform check receives the direction heuristic directly; before
            // that, only left-to-right text is tested with BoringLayout.isBoring, and
            // right-to-left text is treated as not boring, giving null.
            this.boringMetrics = sdkInt >= 33 ? BoringLayoutApi33.isBoring(charSequence, textPaint, heuristic)
                    : !heuristic.isRtl(charSequence, 0, charSequence.length()) ? BoringLayout.isBoring(charSequence, textPaint, null) : null;
            this.boringMetricsComputed = true;
        }
        return this.boringMetrics;
    }

    /** Returns the text with all spans removed that do not affect metrics. */
    public final CharSequence getTextForMeasure() {
        CharSequence measured = this.textForMeasure;
        if (measured == null) {
            CharSequence charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                if (SpanUtils.hasSpan(spanned, CharacterStyle.class)) {
                    int length = charSequence.length();
                    CharacterStyle[] characterStyles = spanned.getSpans(0, length, CharacterStyle.class);
                    if (characterStyles != null && characterStyles.length != 0) {
                        int count = characterStyles.length;
                        SpannableString spannableString = null;
                        for (int i = 0; i < count; i++) {
                            CharacterStyle characterStyle = characterStyles[i];
                            // Metric-affecting spans stay because they change the measured width;
                            // the others are removed from a copy made only when the first such
                            // span is found, so text without them is reused as is.
                            if (!(characterStyle instanceof MetricAffectingSpan)) {
                                if (spannableString == null) {
                                    // The copy takes the text and its spans, so removals below
                                    // never touch the caller's text.
                                    spannableString = new SpannableString(charSequence);
                                }
                                spannableString.removeSpan(characterStyle);
                            }
                        }
                        if (spannableString != null) {
                            charSequence = spannableString;
                        }
                    }
                }
            }
            this.textForMeasure = charSequence;
            measured = charSequence;
        }
        measured.getClass();
        return measured;
    }

    public final float getMaxIntrinsicWidth() {
        if (!Float.isNaN(this.maxIntrinsicWidth)) {
            return this.maxIntrinsicWidth;
        }
        BoringLayout.Metrics metrics = getBoringMetrics();
        // -1 stands for no boring metrics and sends the width through Layout.getDesiredWidth,
        // rounded up: 10.2 becomes 11.
        float width = (metrics != null ? metrics.width : -1);
        TextPaint textPaint = this.paint;
        if (width < 0.0f) {
            int length = getTextForMeasure().length();
            width = (float) Math.ceil(Layout.getDesiredWidth(getTextForMeasure(), 0, length, textPaint));
        }
        // A nonzero width gets 0.5 added when the text has letter-spacing spans or the paint has
        // letter spacing, so 11 becomes 11.5; a zero width is left unpadded.
        if (width != 0.0f) {
            CharSequence charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                if (SpanUtils.hasSpan(spanned, PixelLetterSpacingSpan.class) || SpanUtils.hasSpan(spanned, EmLetterSpacingSpan.class)) {
                    width += 0.5f;
                    this.maxIntrinsicWidth = width;
                    return width;
                }
            }
            if (textPaint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }
        this.maxIntrinsicWidth = width;
        return width;
    }

    /**
     * NaN marks both widths as not yet computed; the direction is stored narrowed to a byte.
     */
    public TextMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = (byte) textDirection;
        this.maxIntrinsicWidth = Float.NaN;
        this.minIntrinsicWidth = Float.NaN;
    }
}
