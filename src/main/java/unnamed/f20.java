/*
 * The effect that makes a focused text field's cursor blink (compose foundation's cursor
 * LaunchedEffect block, kind 16), under its obfuscated name: g(scope, continuation) shows the
 * cursor (alpha 1); the renderer stand-in draws no cursor, so it does not animate it further.
 */
package unnamed;

import kotlin.Unit;

public final class f20 implements qb1 {
    private final kf0 tracker;

    public f20(kf0 tracker, Object completion, byte kind) {
        this.tracker = tracker;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        tracker.alpha.setFloatValue(1.0f);
        return Unit.INSTANCE;
    }
}
