/*
 * The target ActionLambda hands to an ActionDispatcher; no member is read.
 */
package unnamed;

public interface ActionTarget {
}
