/*
 * What a set of Effects applies to (DispatchLambda kind 7).
 */
package unnamed;

public interface Targets {
}
