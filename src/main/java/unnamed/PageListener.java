/*
 * Page changes of a pager (like ViewPager's OnPageChangeListener): scrolled to a page at an
 * offset, a page selected, and the scroll state changed.
 */
package unnamed;

public interface PageListener {
    void onScrolled(int position, float offset);

    void onSelected(int position);

    void onStateChanged(int state);
}
