/*
 * The accessibility node provider bridge from API 26, which also forwards the request for a node's
 * extra data (onEvent).
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ApiLevel26Bridge extends LegacyBridge {
    public ApiLevel26Bridge(TrackHelperAdapter compat) {
        super(compat);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        compat.onEvent(virtualViewId, new MenuEntry(info), extraDataKey, arguments);
    }
}
