/*
 * Element that always sets its AspectRatioNode to one fixed ratio. Since it holds no state, every
 * instance equals every other and all share one constant hash.
 */
package unnamed;

final class AspectRatioNodeElement extends KeyedNode {
    @Override
    public final void update(BaseView zi) {
        ((AspectRatioNode) zi).aspectRatio = 1.7777778f;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        AspectRatioNodeElement x = (AspectRatioNodeElement) (other instanceof AspectRatioNodeElement ? other : null);
        if (x == null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1131528772;
    }

    public AspectRatioNodeElement() {}
}
