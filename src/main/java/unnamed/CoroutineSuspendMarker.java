/*
 * Kotlin's COROUTINE_SUSPENDED marker under the name the decompiled files use: a suspending call
 * gives it when it has suspended and will resume its continuation later.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSuspendMarker() {
    }
}
