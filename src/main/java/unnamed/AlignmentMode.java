/*
 * Where a selection handle is anchored on its position.
 */
package unnamed;

public enum AlignmentMode {
    Left,
    Middle,
    Right
}
