/*
 * One accessibility node as an accessibility node provider hands it out (AndroidX's
 * AccessibilityNodeInfoCompat over the platform node).
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class MenuEntry {
    public final AccessibilityNodeInfo info;

    public MenuEntry(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
