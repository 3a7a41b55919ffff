/*
 * Selects a region of the text. Its text form is written to the log.
 */
package unnamed;

public final class SetSelectionCommand implements EditTarget {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
