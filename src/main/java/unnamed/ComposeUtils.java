/*
 * Helpers of the app's start: getPlatform names the kind of device the app runs on for the
 * app's server (X-Sunu-Platform): "android-tv" on a leanback (TV) device, else "android".
 * runScoped runs a suspend block in a scope of its own that ends when the block and all it
 * started end (kotlinx's coroutineScope).
 * coroutineScope is runScoped under its library name; registerBackAction is BackHandlers.backHandler.
 * collectCombined collects a flow, each value going to a suspend block that the next value
 * cancels (kotlinx's collectLatest), as a step of the caller's frame.
 * applyFilters records what VodFilterState applies (the address under the name).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    // spring(stiffness, visibilityThreshold, defaults): animation-core's spring with the damping
    // ratio left at its default (1, no bounce; defaults bit 1) and, with bit 4, no threshold.
    public static MotionSpec spring(float stiffness, Object visibilityThreshold, int defaults) {
        return new MotionSpec(1.0f, stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    public static String getPlatform(Context context) {
        return context.getPackageManager().hasSystemFeature("android.software.leanback") ? "android-tv" : "android";
    }

    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return runScoped(block, continuation);
    }

    public static void registerBackAction(boolean enabled, Function0 onBack, UiComposer composer, int changed, int defaults) {
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults);
    }

    public static Object collectCombined(kotlinx.coroutines.flow.Flow flow, Function2 action, Continuation continuation) {
        return FlowOps.collectLatest(flow, action, continuation);
    }

    // VodFilterState's last step: the address goes into the table under the name, the name becomes
    // the previous one (names[0]), nameKnown[0] tells whether the normalized table holds the name
    // and applied[0] that a value was applied. It does not suspend: it returns Unit.
    public static Object applyFilters(boolean[] nameKnown, boolean[] applied, java.util.HashMap table, String[] names, String name,
            java.util.Map normalized, String url, Continuation continuation) {
        table.put(name, url);
        names[0] = name;
        nameKnown[0] = normalized.containsKey(name);
        applied[0] = true;
        return kotlin.Unit.INSTANCE;
    }
}
