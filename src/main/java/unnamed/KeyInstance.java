/*
 * A coroutine-context key that is one shared instance (KeyedElement.KEY, code 12): keys are
 * compared by identity, so every element stored under it is found by it.
 */
package unnamed;

public final class KeyInstance implements ElementKey {
    /** code names which shared key this is; nothing reads it back. */
    public KeyInstance(byte code) {
    }
}
