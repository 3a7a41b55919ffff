/*
 * Something a scroll job scrolls (compose-foundation's ScrollableState): a lazy grid's state
 * (ModifierSet) or a Scroller.
 */
package unnamed;

public interface ScrollTarget {
}
