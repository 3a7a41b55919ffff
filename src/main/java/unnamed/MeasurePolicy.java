/*
 * Compose's MeasurePolicy under the bare name the home layout uses: a layout node's measure
 * policy (LayoutPolicy).
 */
package unnamed;

public interface MeasurePolicy extends LayoutPolicy {
}
