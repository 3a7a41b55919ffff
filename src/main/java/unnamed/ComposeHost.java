/*
 * Renderer stand-in (a renderer is not rebuilt): the real Compose runtime composing into the
 * stand-in's node tree. A Recomposer runs on the main looper; its frame clock sends a frame from
 * the main looper as soon as something waits for one, and state written outside a composition is
 * applied from the main looper too. MainActivity shows its screens through it, and disposes of it
 * when it is destroyed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ComposeHost {
    public final TreeNode root = new TreeNode();
    public final BroadcastFrameClock clock;
    public final Recomposer recomposer;
    public final Composition composition;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ObserverHandle writes;
    private volatile boolean applyPosted;

    public ComposeHost() {
        clock = new BroadcastFrameClock(() -> {
            main.post(this::sendFrame);
            return Unit.INSTANCE;
        });
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(clock));
        recomposer = new Recomposer(scope.getCoroutineContext());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> recomposer.runRecomposeAndApplyChanges(c));
        composition = CompositionKt.Composition(new TreeApplier(root), recomposer);
        writes = Snapshot.Companion.registerGlobalWriteObserver(written -> {
            if (!applyPosted) {
                applyPosted = true;
                main.post(() -> {
                    applyPosted = false;
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
    }

    public void dispose() {
        writes.dispose();
        composition.dispose();
        recomposer.cancel();
    }

    private void sendFrame() {
        clock.sendFrame(System.nanoTime());
    }
}
