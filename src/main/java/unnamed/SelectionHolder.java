/*
 * The selection state a text field's handle drag updates (MediaCodecAdapterFactory kind 6): it
 * computes the selection a drag gives (a packed range: start in the high 32 bits, end in the low),
 * says whether it is now a cursor or a selection, and releases a range when the drag ends.
 */
package unnamed;

public interface SelectionHolder {
    long computeSelection(SelectionRange visible, long initialSelection, boolean isStartHandle, boolean adjustToBoundaries,
            SelectionOptions gravity, boolean isTouchBased, Object previous);

    void setSelectionKind(SelectionKind kind);

    void release(CursorRange range);
}
