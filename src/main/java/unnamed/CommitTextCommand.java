/*
 * Commits text and puts the cursor at newCursorPosition relative to it.
 */
package unnamed;

public final class CommitTextCommand implements EditTarget {
    public final TextValue text;
    public final int cursor;

    public CommitTextCommand(TextValue text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}
