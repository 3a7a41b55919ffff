/*
 * What a row child tells its row (foundation's RowColumnParentData): its own alignment, if any.
 */
package unnamed;

public final class RowItemData {
    public AlignmentModifier alignmentSource;
}
