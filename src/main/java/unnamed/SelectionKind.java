/*
 * What a text selection is after a drag: a cursor (collapsed) or a selection.
 */
package unnamed;

public enum SelectionKind {
    Cursor,
    Selection
}
