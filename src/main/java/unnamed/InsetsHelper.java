/*
 * The kinds of window insets the rulers follow (status bars, navigation bars, caption bar, IME,
 * system gestures, mandatory system gestures, tappable element, waterfall, display cutout), and
 * provide, which gives the four edge rulers of one kind their positions in a layout of the given
 * size: the insets from the left and top, and the size less the insets from the right and bottom.
 */
package unnamed;

import android.graphics.Rect;

public final class InsetsHelper {
    public static final InsetsSide[] SIDES = {
            new InsetsSide(), new InsetsSide(), new InsetsSide(), new InsetsSide(), new InsetsSide(),
            new InsetsSide(), new InsetsSide(), new InsetsSide(), new InsetsSide()
    };

    private InsetsHelper() {
    }

    public static void provide(DrawState state, Rule rulers, Rect insets, int width, int height) {
        state.put(rulers.left(), insets.left);
        state.put(rulers.top(), insets.top);
        state.put(rulers.right(), width - insets.right);
        state.put(rulers.bottom(), height - insets.bottom);
    }
}
