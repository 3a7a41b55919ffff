/*
 * A paint source for a shape: applyTo sets up a DrawScope's paint for drawing an area of the given
 * packed size at the given alpha.
 */
package unnamed;

public abstract class Brush {
    public abstract void applyTo(float alpha, long size, DrawScope drawScope);
}
