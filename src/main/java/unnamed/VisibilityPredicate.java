/*
 * A condition asked again each time it is checked.
 */
package unnamed;

public interface VisibilityPredicate {
    boolean check();
}
