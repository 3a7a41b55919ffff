/*
 * One kind of step in a composition's change list (a copy of compose-runtime's internal
 * operations; the real runtime records and runs its own): how many int and object arguments a
 * step carries, its flags, and what applying it does. A kind that changes nothing leaves apply
 * as it is.
 */
package unnamed;

public abstract class ChangeOperation {
    public final int intCount;
    public final int objectCount;
    public final int flags;

    public ChangeOperation(int intCount, int objectCount, int flags) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.flags = flags;
    }

    public void apply(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberDispatcher dispatcher, OperationContext context) {
    }
}
