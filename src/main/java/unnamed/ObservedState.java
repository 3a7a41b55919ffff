/*
 * A Boolean state a composable observes (compose's State<Boolean>, as collectIsHoveredAsState
 * gives it).
 */
package unnamed;

public interface ObservedState extends StateValue<Boolean> {
}
