/*
 * The draw scope a border renders a path border in, offscreen into its cached bitmap.
 */
package unnamed;

public final class OffscreenScope extends DrawContext {
}
