/*
 * A modifier node that draws into the node's draw scope.
 */
package unnamed;

public interface DrawNode {
    void draw(RenderScope renderScope);
}
