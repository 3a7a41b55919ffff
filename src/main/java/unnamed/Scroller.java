/*
 * A scrollable that jumps straight to an item (the scroll job's second kind): scrollTo(index).
 */
package unnamed;

public interface Scroller extends ScrollTarget {
    void scrollTo(int index);
}
