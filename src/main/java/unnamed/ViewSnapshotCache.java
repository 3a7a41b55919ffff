/*
 * One entry per View (weakly keyed, shared by every composable reading that view): while at least
 * one composable uses it, the view's window insets are recorded into its snapshot.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewSnapshotCache {
    public static final WeakHashMap<View, ViewSnapshotCache> cache = new WeakHashMap<>();

    public final ViewSnapshot snapshot = new ViewSnapshot();
    private final WeakReference<View> view;
    private int accessors;

    public ViewSnapshotCache(View view) {
        this.view = new WeakReference<>(view);
    }

    void attach() {
        View target = view.get();
        if (accessors++ == 0 && target != null) {
            target.setOnApplyWindowInsetsListener((v, insets) -> {
                snapshot.insets = insets;
                return v.onApplyWindowInsets(insets);
            });
            target.requestApplyInsets();
        }
    }

    void detach() {
        View target = view.get();
        if (--accessors == 0 && target != null) {
            target.setOnApplyWindowInsetsListener(null);
        }
    }
}
