/*
 * An observer of a Queue (DispatchLambda kind 10 takes one off).
 */
package unnamed;

public interface Observer {
}
