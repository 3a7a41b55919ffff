/*
 * The last window insets applied to a view (null until the first pass), kept by ViewSnapshotCache.
 */
package unnamed;

import android.view.WindowInsets;

public final class ViewSnapshot {
    public volatile WindowInsets insets;
}
