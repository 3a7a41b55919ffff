/*
 * Shared marker values of the coroutine code: DEFAULT marks a slot as taken (SingleSlotLock).
 * launch starts a coroutine (kotlinx launch; defaults has a bit set for each argument after the
 * scope left to its default). format gives the text of a string resource held in a Measured.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ContextRunner {
    public static final Object DEFAULT = new Object();

    private ContextRunner() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static String format(Measured resource, Resources resources) {
        return resources.getString((Integer) resource.value);
    }
}
