/*
 * A modifier node that keeps the function its element (FunctionHolder) gives it; the element
 * swaps in the new function on update instead of making a new node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionNode extends BaseView {
    public Function0 function;

    public FunctionNode(Function0 function) {
        this.function = function;
    }
}
