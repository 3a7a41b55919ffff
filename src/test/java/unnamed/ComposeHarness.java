/*
 * Test harness: the real Compose runtime (Recomposer on the main looper, a broadcast frame clock)
 * composing into the renderer stand-in's tree, and one frame driven on demand.
 */
package unnamed;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.robolectric.shadows.ShadowLooper;

final class ComposeHarness {
    final BroadcastFrameClock clock = new BroadcastFrameClock(null);
    final Recomposer recomposer;
    final TreeNode root = new TreeNode();
    final Composition composition;

    ComposeHarness() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(clock));
        recomposer = new Recomposer(scope.getCoroutineContext());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> recomposer.runRecomposeAndApplyChanges(c));
        composition = CompositionKt.Composition(new TreeApplier(root), recomposer);
    }

    void frame() {
        Snapshot.Companion.sendApplyNotifications();
        ShadowLooper.idleMainLooper();
        clock.sendFrame(System.nanoTime());
        ShadowLooper.idleMainLooper();
    }
}
