/*
 * Callbacks for scroll progress updates and for reaching a scroll limit.
 */
package unnamed;

public interface ScrollListener {
    void onScrollLimit(int a, int b, int c, boolean bl);

    void onScrollProgress(int a, int b, int c, int d);

}
