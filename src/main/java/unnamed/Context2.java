/*
 * What DispatchLambda kind 6 registers: the context's entry, or a listener pair built over its
 * listeners.
 */
package unnamed;

public final class Context2 {
    public final Object entry;
    public final Listeners listeners;

    public Context2(Object entry, Listeners listeners) {
        this.entry = entry;
        this.listeners = listeners;
    }
}
