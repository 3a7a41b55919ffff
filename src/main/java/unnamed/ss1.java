/*
 * Base of ExecutorHolder, the app's background task executor (androidx.arch's TaskExecutor): it
 * adds nothing of its own. m is collectAsState: a state holding the flow's latest value (initial
 * until the first), collected while it is in the composition (the player's programme pair).
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class ss1 {
    public static oy3 m(q41 flow, Object initial, UiComposer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.INSTANCE) {
            slot = or3.G(initial);
            composer.updateRememberedValue(slot);
        }
        cx2 state = (cx2) slot;
        FlowCollector collector = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        EffectsKt.LaunchedEffect(flow, (Function2) (scope, continuation) -> flow.collect(collector, (Continuation) continuation), composer, 0);
        return state;
    }
}
