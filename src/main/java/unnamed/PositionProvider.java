/*
 * Computes where a Presenter's popup goes (DispatchLambda kind 2 sets it on the presenter).
 */
package unnamed;

public interface PositionProvider {
    Object position();
}
