/*
 * Base of a snapshot state object (compose-runtime's StateObjectImpl) whose records are wy3s: the
 * runtime prepends a record through setFirstStateRecord and merges through the wy3 form. Its
 * value is read and written as a MutableState's, component1 and component2 included.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class StateRecordBase extends StateObjectImpl {
    @Override
    public abstract wy3 getFirstStateRecord();

    public abstract void setFirstStateRecord(wy3 record);

    public abstract wy3 mergeRecords(wy3 previous, wy3 current, wy3 applied);

    public abstract Object getValue();

    public abstract void setValue(Object value);

    public Object component1() {
        return getValue();
    }

    public Function1 component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        value.setNext$runtime(getFirstStateRecord());
        setFirstStateRecord((wy3) value);
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return mergeRecords((wy3) previous, (wy3) current, (wy3) applied);
    }
}
