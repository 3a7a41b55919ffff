/*
 * Change operation with one object argument, a ScopeUpdate. If the dispatcher's scopeMap has an
 * entry for it, the dispatcher's current value is pushed onto pendingStack, which is created on
 * first use, and entry.value becomes current. A null map or a missing entry leaves the dispatcher
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class PushStackRule extends ChangeOperation {
    public static final PushStackRule DEFAULT = new PushStackRule(0, 1, 1);

    public PushStackRule(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override // unnamed.ChangeOperation
    public final void apply(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberDispatcher dispatcher, OperationContext context) {
        ScopeUpdate scopeUpdate = (ScopeUpdate) args.getObject(0);
        ScopeMap scopeMap = dispatcher.scopeMap;
        if (scopeMap != null) {
            ScopeEntry entry = (ScopeEntry) scopeMap.get(scopeUpdate);
            if (entry != null) {
                ArrayList stack = dispatcher.pendingStack;
                if (stack == null) {
                    stack = new ArrayList();
                    dispatcher.pendingStack = stack;
                }
                stack.add(dispatcher.current);
                dispatcher.current = entry.value;
            }
        }
    }
}
