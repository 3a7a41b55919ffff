/*
 * The value a KeyedValueNode offers to, or takes from, the nodes of its traversal.
 */
package unnamed;

public interface NodeValue {
}
