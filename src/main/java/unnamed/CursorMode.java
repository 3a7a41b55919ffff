/*
 * The text handles: the cursor and the two ends of a selection.
 */
package unnamed;

public enum CursorMode {
    Cursor,
    SelectionStart,
    SelectionEnd
}
