/*
 * The disposable effect of PlaylistHelper.rememberViewState: attaches the view's cache entry
 * while the composable is in the composition and detaches it on dispose. The tag byte is the
 * decompiled lambda's case number.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

public final class SnapshotCallback implements Function1<Object, Object> {
    private final ViewSnapshotCache cache;

    public SnapshotCallback(ViewSnapshotCache cache, View view, byte tag) {
        this.cache = cache;
    }

    @Override
    public Object invoke(Object scope) {
        cache.attach();
        return (DisposableEffectResult) cache::detach;
    }
}
