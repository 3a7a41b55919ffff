/*
 * A binding with its own registry, or else a parent whose registry it uses (DispatchLambda kind 6).
 */
package unnamed;

public final class Binding {
    public final Registry registry;
    public final Parent parent;

    public Binding(Registry registry, Parent parent) {
        this.registry = registry;
        this.parent = parent;
    }
}
