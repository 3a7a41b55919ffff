/*
 * The scope a restart group leaves behind (also met as RestartScope and bd3). The decompiled
 * composables store the block that re-runs them in updateBlock; the runtime's own scope is given
 * a block that calls it, with the runtime's composer seen as a UiComposer. runtime is that scope;
 * a is the composition that owns it (x90, compose-runtime's RecomposeScopeImpl.owner), which the
 * stand-in does not learn (it stays null).
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdate implements ScopeUpdateScope {
    public Function2 updateBlock;
    public x90 a;
    final ScopeUpdateScope runtime;

    ScopeUpdate(ScopeUpdateScope scope) {
        this.runtime = scope;
        scope.updateScope((composer, changed) -> {
            if (updateBlock != null) {
                updateBlock.invoke(UiComposer.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2 block) {
        updateBlock = block;
    }
}
