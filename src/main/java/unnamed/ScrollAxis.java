/*
 * The scroll axis of a lazy list or grid, under the name the decompiled lazy layouts give it
 * (compose-foundation's Orientation, which Java cannot alias).
 */
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal
}
