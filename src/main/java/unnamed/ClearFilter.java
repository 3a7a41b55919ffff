/*
 * The filter a ChannelPager goes back to when its filter is cleared (ActionContinuation case 19).
 */
package unnamed;

public final class ClearFilter {
    public static final ClearFilter INSTANCE = new ClearFilter();

    private ClearFilter() {
    }
}
