/*
 * The inner listener DispatchLambda kind 6 builds over a context's listeners; next is the listener
 * it hands on to (null for the innermost).
 */
package unnamed;

public final class Listener2 {
    public final Listeners listeners;
    public final Object next;

    public Listener2(Listeners listeners, Object next) {
        this.listeners = listeners;
        this.next = next;
    }
}
