/*
 * The prefetch scheduler of a view (compose foundation's AndroidPrefetchScheduler), shared by the
 * view's lazy layouts through its compose_prefetch_scheduler tag.
 */
package unnamed;

import android.view.View;

public final class sa implements y83 {
    public final View view;

    public sa(View view) {
        this.view = view;
    }
}
