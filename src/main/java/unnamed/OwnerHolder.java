/*
 * A holder of the view-model factory of its screens (owner): ViewModelContentLambda's resume mode
 * takes its view model's factory from it.
 */
package unnamed;

public class OwnerHolder {
    public final Object owner;

    public OwnerHolder(Object owner) {
        this.owner = owner;
    }
}
