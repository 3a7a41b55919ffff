/*
 * A box's measure policy under the name ContentLambda uses (BoxLayout.measurePolicy: the content
 * alignment and whether the box's minimum constraints pass to its children).
 */
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
