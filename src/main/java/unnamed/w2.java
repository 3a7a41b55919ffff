/*
 * An accessibility node's description under an obfuscated name (AndroidX's
 * AccessibilityNodeInfoCompat): b adds an action to it.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class w2 {
    public final AccessibilityNodeInfo info;

    public w2(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void b(r2 action) {
        info.addAction(action.action);
    }
}
