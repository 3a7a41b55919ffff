/*
 * Carries two handlers. createNode puts them on a new KeyListenerView and updateNode copies them
 * onto an existing one, with first as downHandler and second as upHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class PairNodeElement extends KeyedNode {
    public final Function1 first;
    public final Function1 second;

    public PairNodeElement(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.KeyedNode
    public final BaseView createNode() {
        KeyListenerView keyListenerView = new KeyListenerView();
        keyListenerView.downHandler = this.first;
        keyListenerView.upHandler = this.second;
        return keyListenerView;
    }

    @Override // unnamed.KeyedNode
    public final void updateNode(BaseView baseView) {
        KeyListenerView keyListenerView = (KeyListenerView) baseView;
        keyListenerView.downHandler = this.first;
        keyListenerView.upHandler = this.second;
    }

    public final boolean equals(Object other) {
        // Handlers are compared by reference, not by equals, so two elements match only when they
        // hold the very same handler objects.
        return this == other || ((other instanceof PairNodeElement) && this.first == ((PairNodeElement) other).first && this.second == ((PairNodeElement) other).second);
    }

    public final int hashCode() {
        Function1 composeFunction = this.first;
        // A null handler hashes as 0. For example, hashes 3 and 5 give 3*31+5 = 98.
        int hashCode = composeFunction != null ? composeFunction.hashCode() : 0;
        Function1 composeFunction2 = this.second;
        return (hashCode * 31) + (composeFunction2 != null ? composeFunction2.hashCode() : 0);
    }
}
