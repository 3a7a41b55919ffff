/*
 * Joins an emitter with an adapted source (DispatchLambda kind 1 builds it and hands it back).
 */
package unnamed;

public final class Merger {
    public final Emitter emitter;
    public final Adapter adapter;

    public Merger(Emitter emitter, Adapter adapter) {
        this.emitter = emitter;
        this.adapter = adapter;
    }
}
