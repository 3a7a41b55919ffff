/*
 * The parent of a Binding without a registry: resolve gives the binding whose registry is used.
 */
package unnamed;

public interface Parent {
    Binding resolve();
}
