/*
 * Holds an owner and a byte of flags. apply renders either a SqlTask screen (kind 0) or an
 * ArgsHolder (kind 1) into the Composer passed as the first argument, and never reads the second
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two-argument composable lambda bodies selected by {@code kind}.
 */
public final class Invoker2 implements Function2 {
    public final byte kind;
    public final Object owner;
    public final byte flags;

    public Invoker2(SqlTask owner, int flags) {
        this.kind = 0;
        this.owner = owner;
        // Narrowing to byte keeps only the low eight bits of flags.
        this.flags = (byte) flags;
    }

    public Invoker2(ArgsHolder owner, int flags, int filter) {
        this.kind = 1;
        this.owner = owner;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Unit u = Unit.INSTANCE;
        byte f = flags;
        Object target = owner;
        switch (kind) {
            case 0: {
                // Bit 1 is always set in the flags before CoreHelpers.spreadBits converts them.
                SqlTaskScreen.content((SqlTask) target, (UiComposer) p1, RecomposeScopeImplKt.updateChangedFlags(f | 1));
                return u;
            }
            default: {
                ComposeHelper.render((ArgsHolder) target, f, (UiComposer) p1, RecomposeScopeImplKt.updateChangedFlags(49));
                return u;
            }
        }
    }
}
