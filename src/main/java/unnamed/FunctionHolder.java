/*
 * Element that creates a FunctionNode for its function and, on update, stores the function in an
 * existing node instead of creating a new one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class FunctionHolder extends KeyedNode {
    public final Function0 function;

    public FunctionHolder(Function0 function) {
        this.function = function;
    }

    @Override
    public final BaseView create() {
        return new FunctionNode(this.function);
    }

    @Override
    public final void update(BaseView node) {
        ((FunctionNode) node).function = function;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof FunctionHolder)) return false;

        FunctionHolder that = (FunctionHolder) other;
        // Equality requires the very same function object, so equal holders always share one
        // function and therefore produce the same hash.
        return this.function == that.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
