/*
 * Finds the owner a view tree keeps in a tag (SwitchedFunction kind 20): kind 1 the navigation event
 * dispatcher owner, any other kind the view model store owner.
 */
package unnamed;

public final class Finder {
    public final int kind;

    public Finder(int kind) {
        this.kind = kind;
    }
}
