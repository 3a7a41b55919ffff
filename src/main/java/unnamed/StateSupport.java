/*
 * State helpers of the decompiled code (compose-runtime's SnapshotStateKt): of(value) makes a
 * snapshot-backed state holding value, read with getValue and written with setValue;
 * throwOnFailure rethrows the failure a coroutine step was resumed with.
 */
package unnamed;

public final class StateSupport {
    private StateSupport() {
    }

    public static MutableState of(Object value) {
        return new MutableState(value);
    }

    // Rethrows the failure a coroutine step was resumed with (kotlin's ResultKt.throwOnFailure).
    public static void throwOnFailure(Object result) {
        CoroutineUtils.throwOnFailure(result);
    }
}
