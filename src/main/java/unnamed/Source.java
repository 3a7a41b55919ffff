/*
 * A source of values that an Adapter puts in the form a Merger takes (DispatchLambda kind 1).
 */
package unnamed;

public interface Source {
}
