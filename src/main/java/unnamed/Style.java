/*
 * A style with the shape its content is drawn under (DispatchLambda kind 9).
 */
package unnamed;

public final class Style {
    public final Layer shape;

    public Style(Layer shape) {
        this.shape = shape;
    }
}
