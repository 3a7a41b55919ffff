/*
 * The outer listener DispatchLambda kind 6 adds to a context's listeners and registers on the
 * parent's registry, wrapping a Listener2.
 */
package unnamed;

public final class Listener3 {
    public final Listeners listeners;
    public final Listener2 inner;

    public Listener3(Listeners listeners, Listener2 inner) {
        this.listeners = listeners;
        this.inner = inner;
    }
}
