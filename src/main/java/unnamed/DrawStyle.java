/*
 * How a shape is drawn: FILL fills it, a ShapeConfig strokes its outline.
 */
package unnamed;

public class DrawStyle {
    public static final DrawStyle FILL = new DrawStyle();
}
