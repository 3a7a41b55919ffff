/*
 * An int held as state, read and written through getIntValue/setIntValue (compose-runtime's
 * MutableIntState as the decompiled Kotlin reads it): SuspendBlock kind 4 counts one down, kind 5
 * reads a trigger count.
 */
package unnamed;

public interface IntState {
    int getIntValue();

    void setIntValue(int value);
}
