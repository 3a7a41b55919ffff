/*
 * Small checks shared by the screens and the parental lock: isValidPin accepts a parental code of
 * exactly four ASCII digits. schedule composes a lazy layout's item as one its list of pinned items
 * can keep while it is out of view (compose-foundation's LazyLayoutPinnableItem). delayFor reads
 * the animation duration scale a coroutine context carries (compose-ui's MotionDurationScale; 1
 * without one).
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DelayScheduler {
    private DelayScheduler() {
    }

    public static boolean isValidPin(String pin) {
        if (pin.length() != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            char c = pin.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    public static void schedule(Object key, int index, LazyLayoutPinnedItemList pinnedItems, Function2 content,
                                UiComposer composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItems, content, composer, changed);
    }

    public static float delayFor(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1f;
    }
}
