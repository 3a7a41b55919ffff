/*
 * A writable state under the name some layout copies give it (compose-runtime's MutableState,
 * as MutableStateValue; not kotlinx's StateFlow): ChildrenMeasurePolicy publishes a size in it.
 */
package unnamed;

public interface StateFlow<T> extends MutableStateValue<T> {
}
