/*
 * The type DelegatingHolder is seen as: a holder of one e93 delegate.
 */
package unnamed;

public interface kv1 {
}
