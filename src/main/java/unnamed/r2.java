/*
 * An accessibility action under an obfuscated name (AndroidX's AccessibilityActionCompat): the
 * platform action of the given id and label (the action and command arguments may be null).
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class r2 {
    public final AccessibilityNodeInfo.AccessibilityAction action;

    public r2(Object action, int id, CharSequence label, Object command) {
        this.action = action instanceof AccessibilityNodeInfo.AccessibilityAction
                ? (AccessibilityNodeInfo.AccessibilityAction) action
                : new AccessibilityNodeInfo.AccessibilityAction(id, label);
    }
}
