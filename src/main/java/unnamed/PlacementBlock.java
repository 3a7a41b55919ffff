/*
 * The placement block of a layout: kinds 1 and 7 place one measured child at the parent's origin;
 * kind 1 over a list of them (a stacking policy's) places each there in order, the later on top.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    public final Object target;
    public final byte kind;

    public PlacementBlock(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1 && target instanceof List) {
            for (Object child : (List) target) {
                ((PlacedItem) child).placeAt(0, 0);
            }
        } else if (kind == 1 || kind == 7) {
            ((PlacedItem) target).placeAt(0, 0);
        }
        return Unit.INSTANCE;
    }
}
