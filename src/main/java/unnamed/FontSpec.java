/*
 * A no-argument function of several kinds (the decompiler's merged lambda class): kind 19 makes
 * the path measure a vector path node trims its path with (a PathMeasureHolder); kind 20 makes a
 * layout node (the renderer stand-in's TreeNode, TreeNode.nodeFactory).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FontSpec implements Function0 {
    public final byte kind;

    public FontSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return new PathMeasureHolder();
            case 20:
                return NodeFactory.CONSTRUCTOR.invoke();
            default:
                throw new IllegalStateException("FontSpec kind " + kind + " is not written");
        }
    }
}
