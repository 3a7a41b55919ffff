/*
 * Small runtime calls the decompiled Kotlin code makes: a flow observed as Compose state (the
 * runtime's collectAsState, handed out as a MutableStateValue: the graph's routes take RootScreen's
 * observed states as such; the view is remembered with the state it shows) and a warning written
 * to the log.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static <T> MutableStateValue<T> observeFlow(StateFlow<? extends T> flow, Composer composer, int changed) {
        MutableState<T> state = (MutableState<T>) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed, 1);
        Object view = composer.rememberedValue();
        if (view == Composer.Companion.getEmpty() || ((FlowStateView<T>) view).state != state) {
            view = new FlowStateView<>(state);
            composer.updateRememberedValue(view);
        }
        return (FlowStateView<T>) view;
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
