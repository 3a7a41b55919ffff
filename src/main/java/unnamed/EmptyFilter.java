/*
 * The filter that shows nothing, under which a ChannelPager fetches no pages (ActionContinuation
 * case 20).
 */
package unnamed;

public final class EmptyFilter {
    public static final EmptyFilter INSTANCE = new EmptyFilter();

    private EmptyFilter() {
    }
}
