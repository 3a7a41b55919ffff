/*
 * One of a SubcomposeLayoutHolder's three hooks into the layout node it is set on: kind 0 sets
 * the holder as the node's root state, 1 the composition context, 2 the measure policy. The
 * renderer stand-in sets none of them (compose-ui does its own).
 */
package unnamed;

public final class y04 {
    public final SubcomposeLayoutHolder owner;
    public final byte kind;

    public y04(SubcomposeLayoutHolder owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
