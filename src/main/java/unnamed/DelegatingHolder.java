/*
 * Stores one e93 as its delegate and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingHolder implements kv1 {
    public final e93 delegate;

    public DelegatingHolder(e93 delegate) {
        this.delegate = delegate;
    }
}
