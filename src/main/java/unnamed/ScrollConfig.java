/*
 * The fling behaviour of a lazy grid's scrolling (compose's FlingBehavior); ScrollDefaults.DEFAULT
 * is the default one. The renderer stand-in does not scroll, so it holds nothing.
 */
package unnamed;

public final class ScrollConfig {
}
