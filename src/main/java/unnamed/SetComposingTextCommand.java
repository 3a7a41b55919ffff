/*
 * Replaces the composing text and puts the cursor at newCursorPosition relative to it.
 */
package unnamed;

public final class SetComposingTextCommand implements EditTarget {
    public final TextValue text;
    public final int cursor;

    public SetComposingTextCommand(TextValue text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}
