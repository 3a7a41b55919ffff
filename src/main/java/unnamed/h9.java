/*
 * A text field cursor's drawing (compose foundation's Modifier.cursor draw block) under its
 * obfuscated name: a(scope) draws the field's content, then the cursor. The renderer stand-in
 * draws nothing, so the block only keeps what it would draw from.
 */
package unnamed;

import kotlin.Unit;

public final class h9 implements cb1 {
    public final kf0 tracker;
    public final ns2 positioner;
    public final a74 value;
    public final c52 state;
    public final sv3 brush;

    public h9(kf0 tracker, ns2 positioner, a74 value, c52 state, sv3 brush) {
        this.tracker = tracker;
        this.positioner = positioner;
        this.value = value;
        this.state = state;
        this.brush = brush;
    }

    @Override
    public Object a(Object scope) {
        return Unit.INSTANCE;
    }
}
