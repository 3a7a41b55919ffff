/*
 * What a RepositoryView is built with beside its repository and map (DispatchLambda's default
 * kind).
 */
package unnamed;

public interface Spec {
}
