/*
 * State helpers of the decompiled code (compose-runtime's SnapshotStateKt): of(value) makes a
 * snapshot-backed state holding value, read with getValue and written with setValue.
 */
package unnamed;

public final class StateSupport {
    private StateSupport() {
    }

    public static MutableState of(Object value) {
        return new MutableState(value);
    }
}
