/*
 * A composable lambda (also met as ComposableLambda): a block of composable code under a fixed
 * group key. Each call opens a restart group around the block, so the block re-runs on its own
 * when a state it read changes. A tracked lambda remembers the scopes that called it and
 * invalidates them when update() gives it a different block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableBlock implements Function2, Function3, Function4, SlotContent {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final List<RecomposeScope> scopes = new ArrayList<>();

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        if (!this.block.equals(block)) {
            this.block = block;
            if (tracked) {
                for (RecomposeScope scope : scopes) {
                    scope.invalidate();
                }
                scopes.clear();
            }
        }
    }

    // Opens the group and records the caller's scope.
    private UiComposer start(Object composer) {
        UiComposer c = UiComposer.of((Composer) composer).startRestartGroup(key);
        if (tracked) {
            RecomposeScope scope = c.getRecomposeScope();
            if (scope != null) {
                c.recordUsed(scope);
                if (!scopes.contains(scope)) {
                    scopes.add(scope);
                }
            }
        }
        return c;
    }

    // Folds "this lambda changed" into the changed bits of the given parameter slot.
    private int dirty(UiComposer c, int changed, int slot) {
        return changed | ((c.changed(this) ? 2 : 1) << (slot * 3 + 1));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = start(composer);
        int flags = (Integer) changed;
        Object result = ((Function2) block).invoke(c, dirty(c, flags, 0));
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nc, ignored) -> invoke(nc, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        UiComposer c = start(composer);
        int flags = (Integer) changed;
        Object result = ((Function3) block).invoke(p1, c, dirty(c, flags, 1));
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nc, ignored) -> invoke(p1, nc, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        UiComposer c = start(composer);
        int flags = (Integer) changed;
        Object result = ((Function4) block).invoke(p1, p2, c, dirty(c, flags, 2));
        ScopeUpdate scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nc, ignored) -> invoke(p1, p2, nc, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
        }
        return result;
    }
}
