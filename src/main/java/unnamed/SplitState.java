/*
 * One selectable text's part of a selection layout: the start (b) and end (c) offsets of its
 * selection.
 */
package unnamed;

public final class SplitState {
    public final int b;
    public final int c;

    public SplitState(int b, int c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "SelectableInfo(start=" + b + ", end=" + c + ")";
    }
}
