/*
 * A two-argument lambda under its obfuscated name, chosen by kind: kinds 0 to 3 set a layout
 * node's measure policy, locals, key hash or modifier (NodeSetter, as o5 names them); kind 12 is
 * composable content that emits nothing (ComposeRenderUtils.MEMOIZED_CONTENT).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class rc implements Function2 {
    private final byte kind;
    private final NodeSetter setter;

    public rc(byte kind) {
        this.kind = kind;
        this.setter = kind <= 3 ? new NodeSetter(kind) : null;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (setter != null) {
            return setter.invoke((TreeNode) first, second);
        }
        return Unit.INSTANCE;
    }
}
