/*
 * Size, clip and background modifiers under an obfuscated name (ModifierFactory on the renderer
 * stand-in: each records its value, nothing is measured or painted): k background colour and
 * shape, l clip, d0 width, r fillMaxWidth, z height, U width and height.
 * N gives a node's layout coordinator (X0 asks for a new measure). q is fillMaxSize (a g31), and
 * q(modifier, fraction) fillMaxHeight.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class fi0 {
    public static final g31 q = new g31("fillMaxSize", 1.0f);

    private fi0() {
    }

    public static aj2 q(Modifier modifier, float fraction) {
        return aj2.of(modifier.then(new g31("fillMaxHeight", fraction)));
    }

    public static aj2 k(Modifier modifier, long color, Shape shape) {
        return aj2.of(ModifierFactory.background(modifier, color, shape));
    }

    public static aj2 l(Modifier modifier, Shape shape) {
        return aj2.of(ModifierFactory.clip(modifier, shape));
    }

    public static aj2 d0(Modifier modifier, float width) {
        return aj2.of(modifier.then(new ModifierElement("width", width)));
    }

    public static aj2 r(Modifier modifier, float fraction) {
        return aj2.of(ModifierFactory.fillMaxWidth(modifier, fraction));
    }

    public static aj2 z(Modifier modifier, float height) {
        return aj2.of(ModifierFactory.height(modifier, height));
    }

    public static aj2 U(Modifier modifier, float width, float height) {
        return aj2.of(modifier.then(new ModifierElement("width", width)).then(new ModifierElement("height", height)));
    }

    // The layout coordinator of a node (N, the node kind is 1 for layout): X0 has the layout node
    // measured again.
    public static final class Coordinator {
        private final ss0 node;

        Coordinator(ss0 node) {
            this.node = node;
        }

        public void X0() {
            DelegatableNodeKt.requireLayoutNode(node).invalidateMeasurements$ui_release();
        }
    }

    public static Coordinator N(ss0 node, int kind) {
        return new Coordinator(node);
    }
}
