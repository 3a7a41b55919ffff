/*
 * A plain object made from a kind byte: Defaults2.defaultValue (kind 10) and
 * ComposeRenderUtils.VIEW_MODEL_LOCK (kind 14, the monitor getViewModelScope synchronizes on).
 * It keeps its kind and has no behaviour of its own.
 */
package unnamed;

public final class kk3 {
    public final byte kind;

    public kk3(byte kind) {
        this.kind = kind;
    }
}
