/*
 * Letter spacing in ems over a range of text (as compose-ui-text's LetterSpacingSpanEm, which is
 * final).
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class EmLetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public EmLetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
