/*
 * Small runtime calls the decompiled Kotlin code makes: a flow observed as Compose state (the
 * runtime's collectAsState) and a warning written to the log.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static <T> State<T> observeFlow(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed, 1);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
