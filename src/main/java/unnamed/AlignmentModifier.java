/*
 * A row child's own cross-axis alignment (foundation's align modifier on a row child).
 */
package unnamed;

public final class AlignmentModifier {
    public final CrossAxisAlign alignment;

    public AlignmentModifier(CrossAxisAlign alignment) {
        this.alignment = alignment;
    }
}
