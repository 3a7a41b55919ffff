/*
 * A node of a vector image's tree (compose-ui's VNode): draw draws it in a draw scope.
 */
package unnamed;

public abstract class DrawNodeBase {
    public abstract void draw(SizeScope scope);
}
