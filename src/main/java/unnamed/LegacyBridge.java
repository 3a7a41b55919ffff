/*
 * The platform accessibility node provider that forwards to a TrackHelperAdapter acting as
 * AndroidX's AccessibilityNodeProviderCompat (before API 26): the node of an id (getItem), an
 * action on it (onCommand) and the node that has a kind of focus (getTab).
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class LegacyBridge extends AccessibilityNodeProvider {
    public final TrackHelperAdapter compat;

    public LegacyBridge(TrackHelperAdapter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        MenuEntry entry = compat.getItem(virtualViewId);
        return entry == null ? null : entry.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onCommand(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        MenuEntry entry = compat.getTab(focus);
        return entry == null ? null : entry.info;
    }
}
