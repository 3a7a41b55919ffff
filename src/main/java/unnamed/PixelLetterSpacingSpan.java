/*
 * Letter spacing in pixels over a range of text, set on the paint as ems of its text size (as
 * compose-ui-text's LetterSpacingSpanPx, which is final).
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class PixelLetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public PixelLetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    private void apply(TextPaint paint) {
        float textSize = paint.getTextSize() * paint.getTextScaleX();
        if (textSize != 0f) {
            paint.setLetterSpacing(letterSpacing / textSize);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }
}
