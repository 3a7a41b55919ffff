/*
 * Loads a value from a key (SwitchedFunction kind 6 passes a Measured's value). A loader also
 * carries a source and key that SuspendContinuation2 kind 4 resolves (Resolver.resolve), keeping
 * the answer in result.
 */
package unnamed;

public abstract class Loader {
    public Object source;
    public Object key;
    public Object result;

    public abstract Object load(Object key);
}
