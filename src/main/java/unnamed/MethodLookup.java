/*
 * A lookup keyed on a class: it keeps the class it was made for (ClassMethodLookup).
 */
package unnamed;

public class MethodLookup {
    public final Class<?> key;

    public MethodLookup(Class<?> key) {
        this.key = key;
    }
}
