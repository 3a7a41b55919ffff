/*
 * BoringLayout.isBoring as API 33 offers it, with the text direction heuristic and the fallback
 * line spacing the measured text uses.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class BoringLayoutApi33 {
    private BoringLayoutApi33() {
    }

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }
}
