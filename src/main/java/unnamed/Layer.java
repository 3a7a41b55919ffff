/*
 * A shape drawn over content (DispatchLambda kinds 8 and 9 hand it to SizeScope.drawShape, which
 * the renderer stand-in does not draw).
 */
package unnamed;

public interface Layer {
}
