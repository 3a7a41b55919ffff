/*
 * Turns a key into a value (DispatchLambda passes a resume URL). The static form resolves a key
 * with the resolver a Loader holds as its source (SuspendContinuation2 kind 4).
 */
package unnamed;

public interface Resolver {
    Object resolve(Object key);

    static Object resolve(Object source, Object key) {
        return ((Resolver) source).resolve(key);
    }
}
