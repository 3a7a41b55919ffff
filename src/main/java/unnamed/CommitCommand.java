/*
 * Marks a region of the text as the composing text. Its text form is written to the log.
 */
package unnamed;

public final class CommitCommand implements EditTarget {
    public final int start;
    public final int end;

    public CommitCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "CommitCommand(start=" + start + ", end=" + end + ")";
    }
}
